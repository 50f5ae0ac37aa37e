/*
 * Names three kinds of info block; carries no data or behaviour.
 */
package com.evletix.mobile.android.components.compose.infoblock

enum class InfoBlockType {
    INFORMATIONAL,
    IMPORTANT,
    CRITICAL,
}

/*
 * The user's answer to the South African ID question, None until a button is picked.
 */
package com.evletix.mobile.android.platform.digime

enum class SouthAfricanIdSelection {
    None,
    Yes,
    No,
}

/*
 * These reasons are derived from session token claims; the first two suppress the DigiMe prompt.
 */
package com.evletix.mobile.android.platform.digime

enum class FacialInactiveReason {
    NoDhaImage,
    NoSouthAfricanId,
    Other,
}

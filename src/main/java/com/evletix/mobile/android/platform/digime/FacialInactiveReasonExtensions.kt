/*
 * Turns the isfacialcapablereason string claim of a JWT into a FacialInactiveReason, or into null
 * when the claim is absent.
 */
package com.evletix.mobile.android.platform.digime

import org.jose4j.jwt.JwtClaims

fun JwtClaims.toFacialInactiveReason(): FacialInactiveReason? {
    val stringClaim: String? = getStringClaimValue("isfacialcapablereason")
    return when {
        stringClaim == null -> {
            null
        }
        stringClaim.equals("no-dha-image") -> {
            FacialInactiveReason.NoDhaImage
        }
        stringClaim.equals("no-southafrican-id") -> {
            FacialInactiveReason.NoSouthAfricanId
        }
        else -> {
            // Any value other than the two exact, case-sensitive matches above lands here.
            FacialInactiveReason.Other
        }
    }
}

package com.evletix.mobile.android.platform.digime

import com.evletix.mobileframework.android.ping.getStringClaim
import org.jose4j.jwt.a_2

/**
 * Maps the isfacialcapablereason claim: a missing claim gives null, and any value not matched
 * exactly gives Other.
 */
fun a_2.toFacialInactiveReason(): FacialInactiveReason? {
    val stringClaim: String? = getStringClaim("isfacialcapablereason")
    return when {
        stringClaim == null -> {
            null
        }
        // Matching is exact and case-sensitive, so "No-DHA-Image" falls through to Other.
        stringClaim.equals("no-dha-image") -> {
            FacialInactiveReason.NoDhaImage
        }
        stringClaim.equals("no-southafrican-id") -> {
            FacialInactiveReason.NoSouthAfricanId
        }
        else -> {
            FacialInactiveReason.Other
        }
    }
}

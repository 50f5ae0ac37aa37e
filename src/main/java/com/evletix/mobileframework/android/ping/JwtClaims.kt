/*
 * Inline value class over jose4j claims; a Boolean read yields null when the claim is absent or
 * not a Boolean.
 */
package com.evletix.mobileframework.android.ping

@JvmInline
value class JwtClaims(val claims: org.jose4j.jwt.JwtClaims) {
    fun getBooleanClaim(key: String): Boolean? = claims.getClaimValue(key) as? Boolean

    fun getStringClaim(key: String): String? = claims.getStringClaimValue(key)

    companion object
}

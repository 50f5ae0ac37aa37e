package com.evletix.mobileframework.android.ping.repository

import com.evletix.mobileframework.android.ping.JwtClaims
import com.evletix.mobileframework.android.ping.parseClaims
import com.evletix.mobileframework.android.ping.service.TokenService
import com.evletix.mobileframework.communication.ResultUtils
import com.evletix.mobileframework.communication.SuccessfulResult
import com.evletix.mobileframework.communication.isSuccess
import com.evletix.mobileframework.library.logging.Log
import com.evletix.mobileframework.util.json.JsonMapper
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.securitygateway.models.JsonWebKeyResponseV1
import javax.inject.Provider
import org.jose4j.jwa.AlgorithmConstraints
import org.jose4j.jwk.JsonWebKey
import org.jose4j.jwk.VerificationJwkSelector
import org.jose4j.jws.AlgorithmIdentifiers
import org.jose4j.jws.JsonWebSignature
import org.jose4j.lang.JoseException

/**
 * Ping token verifier used for verifying JWT id tokens received from Ping
 */
class PingTokenVerifier(
    private val pingTokenService: TokenService,
    private val jsonWebSignatureProvider: Provider<JsonWebSignature>,
    private val verificationJwkSelectorProvider: Provider<VerificationJwkSelector>,
    private val mappingUtil: JsonMapper
) {
    /**
     * Converts the security gateway JsonWebKey model to a JsonWebKey object from JOSE4J
     */
    @Throws(JoseException::class)
    fun toJsonWebKey(key: com.evletix.securitygateway.models.JsonWebKey): JsonWebKey =
        JsonWebKey.Factory.newJwk(mappingUtil.toJson(key))

    /**
     * Verifies the given `idToken` was issued for the given client with the given optional `nonce`.
     * Returns `true` if the signature and the claims are valid, `false` otherwise.
     */
    fun verifyIdToken(
        idToken: String?,
        expectedAudience: String,
        nonce: String?
    ): Boolean {
        // The JWKs are fetched again on every verification. Nothing is cached here.
        val serviceResponse = pingTokenService.fetchSession()
        val jwksResult = ResultUtils.createResult(
            serviceResponse.response?.code ?: "",
            serviceResponse.response?.message ?: "",
            serviceResponse.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT,
            serviceResponse.body,
            JsonWebKeyResponseV1::class.java
        )
        // Failure never throws out of this method. A failed fetch, a JoseException or a bad
        // signature all give false.
        return when {
            jwksResult.isSuccess() -> try {
                val data: List<JsonWebKey> =
                    ((jwksResult as SuccessfulResult).data as JsonWebKeyResponseV1).propertyKeys.map { toJsonWebKey(it) }
                // Use JOSE4j to verify the JWT
                // Provide the signature algorithm to be used to verify the token
                val verifier = jsonWebSignatureProvider.get().apply {
                    // The permit list allows only RS256, so jose4j rejects tokens signed with any
                    // other algorithm.
                    setAlgorithmConstraints(AlgorithmConstraints(
                        AlgorithmConstraints.ConstraintType.PERMIT,
                        AlgorithmIdentifiers.RSA_USING_SHA256
                    ))
                    // A null token becomes an empty serialization and can never verify as true.
                    compactSerialization = idToken ?: ""
                    // Key selection
                    key = verificationJwkSelectorProvider.get().select(this, data)?.getKey()
                }
                // Validate the signature on the token
                if (verifier.verifySignature()) {
                    // Validate the claims
                    val claims = JwtClaims.parseClaims(idToken ?: "")
                    // The claims are checked only after the signature passes. A null expected
                    // nonce matches only when the nonce claim reads back null.
                    return claims.getStringClaim("aud") == expectedAudience &&
                            claims.getStringClaim("nonce") == nonce
                } else {
                    return false
                }
            } catch (ex: JoseException) {
                // This covers failures from key conversion, token parsing and signature checks.
                Log.error("Error verifying token", ex)
                false
            }
            else -> {
                Log.error("Error fetching JWKs")
                false
            }
        }
    }
}

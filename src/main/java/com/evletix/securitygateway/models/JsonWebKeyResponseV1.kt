package com.evletix.securitygateway.models

import com.google.gson.annotations.SerializedName

/**
 * The gateway's JSON web key set, used to verify the signature of issued tokens.
 */
data class JsonWebKeyResponseV1(
    @SerializedName("keys") val propertyKeys: List<JsonWebKey>
)

/**
 * One RSA public key of the set, in JWK form (RFC 7517).
 */
data class JsonWebKey(
    @SerializedName("kty") val kty: String,
    @SerializedName("kid") val kid: String? = null,
    @SerializedName("use") val use: String? = null,
    @SerializedName("alg") val alg: String? = null,
    @SerializedName("n") val n: String? = null,
    @SerializedName("e") val e: String? = null
)

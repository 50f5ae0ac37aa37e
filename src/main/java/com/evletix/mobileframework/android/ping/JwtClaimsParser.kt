package com.evletix.mobileframework.android.ping

import com.evletix.mobileframework.library.logging.Log
import org.jose4j.jwt.consumer.JwtConsumerBuilder

/**
 * Built once when the file loads and shared by every parseClaims call.
 */
private val jwtConsumer =
    JwtConsumerBuilder()
        .setDisableRequireSignature()
        .setSkipSignatureVerification()
        .setSkipAllValidators()
        .build()

/** Parses the claims of a JWT token, falling back to empty claims when parsing fails. */
fun JwtClaims.Companion.parseClaims(token: String?): JwtClaims =
    try {
        JwtClaims(jwtConsumer.processToClaims(token)) // Parses and returns JWT claims
    } catch (exception: Throwable) {
        // Catches Throwable, so any failure gives empty claims instead of propagating. Callers
        // cannot tell a bad token from a token with no claims.
        Log.error("Error processing JWT claims", exception)
        JwtClaims(org.jose4j.jwt.JwtClaims()) // Return empty claims in case of failure
    }

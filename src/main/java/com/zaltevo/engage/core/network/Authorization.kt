/*
 * Builds the Authorization header value by putting "Bearer " in front of a token.
 */
package com.zaltevo.engage.core.network

fun authorization(token: String) = "Bearer $token"

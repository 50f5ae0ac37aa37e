/*
 * Describes the body that starts a flow: five required strings for the client, response type,
 * scope and code challenge with its method, plus three optional values.
 */
package com.evletix.platform.ping.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * redirectUri, nonce and sessionId default to null, so callers may leave them out when they build
 * a request.
 */
@Parcelize
data class PingFlowStartRequest(
    @SerializedName("clientId")
    val clientId: String,

    @SerializedName("responseType")
    val responseType: String,

    @SerializedName("scope")
    val scope: String,

    @SerializedName("codeChallenge")
    val codeChallenge: String,

    @SerializedName("codeChallengeMethod")
    val codeChallengeMethod: String,

    @SerializedName("redirectUri")
    val redirectUri: String? = null,

    @SerializedName("nonce")
    val nonce: String? = null,

    @SerializedName("sessionId")
    val sessionId: String? = null
): Parcelable

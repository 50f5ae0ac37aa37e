/*
 * Describes the body that starts password recovery. It has the same client, response type, scope
 * and code challenge fields as the flow start request, plus a required username.
 */
package com.evletix.platform.ping.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Unlike the flow start request this body has no sessionId; redirectUri and nonce default to null
 * and may be left out.
 */
@Parcelize
data class PingRecoverPasswordRequest(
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

    @SerializedName("username")
    val username: String,

    @SerializedName("redirectUri")
    val redirectUri: String? = null,

    @SerializedName("nonce")
    val nonce: String? = null
) : Parcelable

/*
 * Holds the values sent to exchange an authorization code for a token. Under PKCE, codeVerifier is
 * the secret the server checks against the challenge sent earlier.
 */
package com.evletix.platform.ping.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class SwapCodeWithTokenRequest(
    @SerializedName("sessionId")
    val sessionId: String,
    @SerializedName("clientId")
    val clientId: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("codeVerifier")
    val codeVerifier: String
) : Parcelable

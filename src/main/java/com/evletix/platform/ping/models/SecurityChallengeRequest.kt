/*
 * Request body that nests a filled-in SecurityChallengeFields under the JSON key
 * securityChallenge, alongside the flow id and sessionId.
 */
package com.evletix.platform.ping.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class SecurityChallengeRequest(
    @SerializedName("id")
    val id: String,
    @SerializedName("securityChallenge")
    val securityChallenge: SecurityChallengeFields,
    @SerializedName("sessionId")
    val sessionId: String
) : Parcelable

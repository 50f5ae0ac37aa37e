/*
 * Reply to a login submission: id, code and sessionId are typed non-null, while idToken and
 * redirectUri are nullable and may be absent from the JSON.
 */
package com.evletix.platform.ping.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginUserResponse(
    @SerializedName("id")
    val id: String,

    @SerializedName("code")
    val code: String,

    @SerializedName("sessionId")
    val sessionId: String,

    @SerializedName("idToken")
    val idToken: String?,

    @SerializedName("redirectUri")
    val redirectUri: String?
) : Parcelable

/*
 * Login submission carrying credentials plus id, redirectUri and sessionId under matching Gson
 * keys; unlike in the responses, redirectUri is non-null here, so a value must be supplied.
 */
package com.evletix.platform.ping.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginUserRequest(
    @SerializedName("username")
    val username: String,

    @SerializedName("password")
    val password: String,

    @SerializedName("id")
    val id: String,

    @SerializedName("redirectUri")
    val redirectUri: String,

    @SerializedName("sessionId")
    val sessionId: String
) : Parcelable

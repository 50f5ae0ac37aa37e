/*
 * Same shape as InitAuthRequest minus operation: username, message, id and sessionId under
 * matching Gson keys, and Parcelable for passing between components.
 */
package com.evletix.platform.ping.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InitNokNokAuthRequest(
    @SerializedName("username")
    val username: String,

    @SerializedName("message")
    val message: String,

    @SerializedName("id")
    val id: String,

    @SerializedName("sessionId")
    val sessionId: String
) : Parcelable

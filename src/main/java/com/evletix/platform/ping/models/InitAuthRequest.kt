/*
 * Carries username, message, operation, id and sessionId as a Gson body under identical keys;
 * Parcelize makes it passable between Android components.
 */
package com.evletix.platform.ping.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InitAuthRequest(
    @SerializedName("username")
    val username: String,

    @SerializedName("message")
    val message: String,

    @SerializedName("operation")
    val operation: String,

    @SerializedName("id")
    val id: String,

    @SerializedName("sessionId")
    val sessionId: String
) : Parcelable

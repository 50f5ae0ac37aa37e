/*
 * Response carrying id, statusCode, message and sessionId, read by Gson from same-named keys;
 * statusCode stays a plain string, not a number or enum.
 */
package com.evletix.platform.ping.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InitAuthResponse(
    @SerializedName("id")
    val id: String,

    @SerializedName("statusCode")
    val statusCode: String,

    @SerializedName("message")
    val message: String,

    @SerializedName("sessionId")
    val sessionId: String
) : Parcelable

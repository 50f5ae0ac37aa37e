/*
 * Request body for setting a new password. The id and sessionId tie it to the server flow that
 * asked for it.
 */
package com.evletix.platform.ping.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ResetPasswordRequest(
    @SerializedName("id")
    val id: String,
    @SerializedName("newPassword")
    val newPassword: String,
    @SerializedName("sessionId")
    val sessionId: String
) : Parcelable

package com.evletix.platform.ping.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Ping body when user is changing the password
 * @param username username
 * @param currentPassword current password
 * @param newPassword new password
 */
@Parcelize
data class ChangePasswordRequest(
    @SerializedName("username")
    val username: String,
    @SerializedName("currentPassword")
    val currentPassword: String,
    @SerializedName("newPassword")
    val newPassword: String
) : Parcelable

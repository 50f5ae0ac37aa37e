/*
 * Holds a user's profile as Gson reads it from the preferredName, email and username keys; all
 * three are declared non-null and Parcelize makes it Parcelable.
 */
package com.evletix.platform.ping.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileResponse(
    @SerializedName("preferredName")
    val preferredName: String,

    @SerializedName("email")
    val email: String,

    @SerializedName("username")
    val username: String
) : Parcelable

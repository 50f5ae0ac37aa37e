/*
 * Carries one authentication reply whose four string fields Gson fills from the JSON keys named in
 * each annotation; Parcelize makes it Parcelable so it can pass between Android components.
 */
package com.evletix.platform.ping.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class NokNokAuthResponse(
    @SerializedName("id")
    val id: String,

    @SerializedName("statusCode")
    val statusCode: String,

    @SerializedName("message")
    val message: String,

    @SerializedName("sessionId")
    val sessionId: String
) : Parcelable

/*
 * Groups id, display name, password and session id into one request body that Gson writes under
 * the annotated keys; Parcelize lets it pass between Android components.
 */
package com.evletix.platform.ping.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class OstRequest(
    @SerializedName("id")
    val id: String,

    @SerializedName("displayName")
    val displayName: String,

    @SerializedName("password")
    val password: String,

    @SerializedName("sessionId")
    val sessionId: String
) : Parcelable

/*
 * Parcelable request body whose single boolean Gson serializes under the JSON key state.
 */
package com.evletix.platform.auth.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class PushPreferredDeviceRequest(
    @SerializedName("state")
    val state: Boolean
) : Parcelable

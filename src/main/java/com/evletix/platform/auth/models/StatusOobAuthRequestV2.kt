/*
 * Parcelable request body that pairs a person UUID with a status handle, which Gson serializes as
 * personUuid and statusHandle.
 */
package com.evletix.platform.auth.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize data class StatusOobAuthRequestV2(
    @SerializedName("personUuid")
    val personUuid: String,
    @SerializedName("statusHandle")
    val statusHandle: String
): Parcelable

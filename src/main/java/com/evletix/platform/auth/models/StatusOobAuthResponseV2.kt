/*
 * Parcelable response with an OobAuthState status that Gson decodes from JSON. The token, device
 * id and remaining time are nullable, so keys missing from the JSON leave them null.
 */
package com.evletix.platform.auth.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize data class StatusOobAuthResponseV2(
    @SerializedName("status")
    val status: OobAuthState,
    @SerializedName("oobAuthToken")
    val oobAuthToken: String?,
    @SerializedName("strongAuthDeviceId")
    val strongAuthDeviceId: String?,
    @SerializedName("remainingTimeInMills")
    val remainingTimeInMills: Long?
): Parcelable

package com.evletix.customerplatform.gateway.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A OTP preferences response POJO class.
 *
 * @property preferences                          a list of OTP preference.
 *
 * @constructor                                   creates a new object for the OTP preferences.
 */
@Parcelize
data class OtpPreferencesResponse(

    /**
     * A list of OTP preference.
     */
    @SerializedName("preferences")
    val preferences: List<OtpPreference>? = null
) : Parcelable

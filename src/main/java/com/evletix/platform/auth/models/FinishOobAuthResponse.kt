/*
 * Holds the reply to finishing an out-of-band authentication. Gson reads it from JSON by the
 * serialized key names, and it is passed between Android components as a Parcelable.
 */
package com.evletix.platform.auth.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FinishOobAuthResponse(
    @SerializedName("additionalInfo")
    val additionalInfo: AdditionalInfo? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("statusCode")
    val statusCode: Long? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("userId")
    val userId: Long? = null,
) : Parcelable

/*
 * Request body for finishing an out-of-band customer link: userId, message and oobRefId are
 * required, while needDetails may be null.
 */
package com.evletix.platform.auth.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FinishOobCustomerLinkRequest(
    @SerializedName("userId")
    val userId: Long,
    @SerializedName("message")
    val message: String,
    @SerializedName("oobRefId")
    val oobRefId: String,
    @SerializedName("needDetails")
    val needDetails: Int?,
) : Parcelable

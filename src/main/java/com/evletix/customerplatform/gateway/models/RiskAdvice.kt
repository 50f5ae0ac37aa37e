/*
 * Holds risk assessment advice, its id and a device id, read by Gson from the named JSON keys;
 * every field is an optional string and is null when missing.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
public data class RiskAdvice(
    @SerializedName("riskAssessmentAdvice")
    val riskAssessmentAdvice: String? = null,

    @SerializedName("riskAssessmentId")
    val riskAssessmentId: String? = null,

    @SerializedName("riskMinderDeviceId")
    val riskMinderDeviceId: String? = null,
) : Parcelable

/*
 * Carries a trust validation result: metadata pairs, risk advice, step-up data and a validated
 * flag, all optional.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * isValidated is a nullable Boolean, so callers must handle null apart from false.
 */
@Parcelize
data class ValidateTrustResponse(
    @SerializedName("keyValueMetadata")
    val keyValueMetadata: List<KeyValueMetadata>? = null,
    @SerializedName("riskAdvice")
    val riskAdvice: RiskAdvice? = null,
    @SerializedName("stepUp")
    val stepUp: StepUp? = null,
    @SerializedName("isValidated")
    val isValidated: Boolean? = null,
) : Parcelable

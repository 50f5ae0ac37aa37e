/*
 * Request body for patching a person record: Gson maps each property to the JSON key named in its
 * SerializedName annotation, and Parcelize makes the request Parcelable.
 */
package com.evletix.securitygateway.models

import android.os.Parcelable
import com.evletix.customerplatform.gateway.models.KeyValueMetadata
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only patchCommand must be supplied; the risk, step-up and both metadata lists default to null.
 */
@Parcelize
data class PatchPersonRequestV1(
    @SerializedName("patchCommand")
    val patchCommand: String,

    @SerializedName("riskAdvice")
    val riskAdvice: RiskAdvice? = null,

    @SerializedName("stepUp")
    val stepUp: StepUp? = null,

    @SerializedName("keyValueMetadata")
    val keyValueMetadata: List<KeyValueMetadata>? = null,

    @SerializedName("securityMetadata")
    val securityMetadata: List<KeyValueMetadata>? = null
) : Parcelable

package com.evletix.securitygateway.models

import android.os.Parcelable
import com.evletix.customerplatform.gateway.models.KeyValueMetadata
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Out-of-Band Registration Update Request
 */
@Parcelize
data class OobRegUpdateRequest(
    @SerializedName("username")
    val username: String,

    @SerializedName("password")
    val password: String,

    @SerializedName("email")
    val email: String,

    @SerializedName("oobRefId")
    val oobRefId: String,

    @SerializedName("riskAdvice")
    val riskAdvice: RiskAdvice? = null,

    @SerializedName("stepUp")
    val stepUp: StepUp? = null,

    @SerializedName("keyValueMetadata")
    val keyValueMetadata: List<KeyValueMetadata>? = null,

    @SerializedName("securityMetadata")
    val securityMetadata: List<KeyValueMetadata>? = null,

    @SerializedName("name")
    val name: String? = null
) : Parcelable

package com.evletix.securitygateway.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Error response returned by a microservice call.
 */
@Parcelize
data class MicroserviceExceptionResponse(
    @SerializedName("status")
    val status: Int? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("code")
    val code: String? = null
) : Parcelable

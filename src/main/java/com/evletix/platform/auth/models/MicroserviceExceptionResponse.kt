/*
 * Error body from a microservice, holding a numeric status, a message and a string code; each
 * field is nullable and stays null when its key is absent.
 */
package com.evletix.platform.auth.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MicroserviceExceptionResponse(
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("code")
    val code: String? = null,
) : Parcelable

/*
 * Models one coded entry with its description and validity window, read from JSON by Gson.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Nothing checks that validFrom precedes validTo, and either date may be null.
 */
@Parcelize
data class Usage(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("codeDescription")
    val codeDescription: String? = null,
    @SerializedName("validFrom")
    val validFrom: Date? = null,
    @SerializedName("validTo")
    val validTo: Date? = null,
) : Parcelable

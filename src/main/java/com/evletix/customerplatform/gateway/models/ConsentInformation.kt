package com.evletix.customerplatform.gateway.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Holds consent information
 * @property status of the consent
 * @property typeCode code of the type of consent
 * @property typeCodeDescription description of the type of consent
 * @property validTo the date until the consent is valid
 */
@Parcelize
@Suppress("Unused")
data class ConsentInformation(
    @SerializedName("status")
    val status: Boolean? = null,
    @SerializedName("typeCode")
    val typeCode: String? = null,
    @SerializedName("typeCodeDescription")
    val typeCodeDescription: String? = null,
    @SerializedName("validTo")
    val validTo: Date? = null
) : Parcelable

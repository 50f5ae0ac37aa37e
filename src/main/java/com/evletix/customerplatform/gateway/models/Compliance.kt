package com.evletix.customerplatform.gateway.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Holds compliance information
 * @property compliant returns if a user is compliant
 * @property status of the compliance
 */
@Parcelize
@Suppress("Unused")
data class Compliance(
    @SerializedName("compliant")
    val compliant: Boolean? = null,
    @SerializedName("status")
    val status: String? = null
) : Parcelable

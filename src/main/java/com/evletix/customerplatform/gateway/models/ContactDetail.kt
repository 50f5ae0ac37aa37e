package com.evletix.customerplatform.gateway.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Holds contact details of a user
 * @property cellPhoneNumber of the user
 * @property emailAddress of the user
 * @property homePhoneNumber of the user
 * @property workPhoneNumber of the user
 */
@Parcelize
@Suppress("Unused")
data class ContactDetail(
    @SerializedName("cellPhoneNumber")
    val cellPhoneNumber: String? = null,
    @SerializedName("emailAddress")
    val emailAddress: String? = null,
    @SerializedName("homePhoneNumber")
    val homePhoneNumber: String? = null,
    @SerializedName("workPhoneNumber")
    val workPhoneNumber: String? = null
) : Parcelable

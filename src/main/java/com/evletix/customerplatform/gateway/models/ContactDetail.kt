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
    var cellPhoneNumber: String? = null,
    @SerializedName("emailAddress")
    var emailAddress: String? = null,
    @SerializedName("homePhoneNumber")
    var homePhoneNumber: String? = null,
    @SerializedName("workPhoneNumber")
    var workPhoneNumber: String? = null
) : Parcelable

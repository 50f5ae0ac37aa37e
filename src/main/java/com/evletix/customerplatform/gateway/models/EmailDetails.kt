package com.evletix.customerplatform.gateway.models

import android.os.Parcelable
import com.evletix.model.customerplatform.CustomerCreateRequestContactInfoUsage
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Email Details
 * @property address The address.
 * @property contactPeriod The data related to contact period
 * @property deleteIndicator Indicator to delete the contact
 * @property obsoleteIndicator Indicator to mark the contact obsolete/unused.
 * @property preferred The indicator to store the info if the contact is preferred. Example true
 * @property usage The data related to contact info usage
 * @property validFrom The valid from date of the email address
 * @property validTo The expiration date of the email address
 */
@Parcelize
data class EmailDetails(

    @SerializedName("address") val address: String? = null,
    @SerializedName("contactPeriod") val contactPeriod: String? = null,
    @SerializedName("deleteIndicator") val deleteIndicator: String? = null,
    @SerializedName("obsoleteIndicator") val obsoleteIndicator: Boolean? = null,
    @SerializedName("preferred") val preferred: Boolean? = null,
    @SerializedName("usage") val usage: List<CustomerCreateRequestContactInfoUsage>? = null,
    @SerializedName("validFrom") val validFrom: Date? = null,
    @SerializedName("validTo") val validTo: Date? = null

) : Parcelable

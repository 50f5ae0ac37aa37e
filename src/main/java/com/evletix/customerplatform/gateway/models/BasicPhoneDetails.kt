package com.evletix.customerplatform.gateway.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Holds basic phone details of a customer
 * @property countryCode of the phone number
 * @property countryCodeDesc describes country code
 * @property extension of the phone number
 * @property internationalDialingCode for this country
 * @property number of this phone
 * @property obsoleteIndicator indicates if the phone number is obsolete
 * @property preferred indicates if this is the preferred phone number
 * @property supportsSMS indicates if this number is capable of SMS messaging
 * @property type of phone number
 * @property validFrom date that the number is valid from
 * @property validTo date until which the number is valid
 */
@Suppress("Unused")
@Parcelize
data class BasicPhoneDetails(
    @SerializedName("countryCode")
    val countryCode: String? = null,
    @SerializedName("countryCodeDesc")
    val countryCodeDesc: String? = null,
    @SerializedName("extension")
    val extension: String? = null,
    @SerializedName("internationalDialingCode")
    val internationalDialingCode: String? = null,
    @SerializedName("number")
    val number: String? = null,
    @SerializedName("obsoleteIndicator")
    val obsoleteIndicator: Boolean? = null,
    @SerializedName("preferred")
    val preferred: Boolean? = null,
    @SerializedName("supportsSMS")
    val supportsSMS: Boolean? = null,
    @SerializedName("type")
    val type: Type? = null,
    @SerializedName("validFrom")
    val validFrom: Date? = null,
    @SerializedName("validTo")
    val validTo: Date? = null
) : Parcelable {
    /**
     * Gson matches JSON text against each constant's SerializedName, not against value. A type
     * string outside these three decodes to null rather than UNKNOWN.
     */
    enum class Type(private val value: String) {
        /**
         * The annotation, not the constant name, is the JSON form, so changing it changes which
         * payload text maps here.
         */
        @SerializedName("TELEPHONE")
        TELEPHONE("TELEPHONE"),

        @SerializedName("CELLPHONE")
        CELLPHONE("CELLPHONE"),

        /**
         * UNKNOWN is chosen only when the payload literally says "UNKNOWN".
         */
        @SerializedName("UNKNOWN")
        UNKNOWN("UNKNOWN")
    }
}

package com.evletix.customerplatform.gateway.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * The email
 *
 * @property contactName Supplementary info for this email communication
 * @property createdDate The date when the e-mail address was created.
 * @property language The language of the e-mail.
 * @property note A note for this email address.
 * @property obsoleteIndicator The obsolete indicator.
 * @property preferred The indicator for this any if it is preferred.  Example true
 * @property type The type of e-mail. Example"Work"
 * @property validTo The validTo date.
 * @property value The e-mail value.
 */
@Parcelize
data class Email(

    @field:SerializedName("contactName")
    val contactName: String? = null,

    @field:SerializedName("createdDate")
    val createdDate: Date? = null,

    @field:SerializedName("language")
    val language: String? = null,

    @field:SerializedName("note")
    val note: String? = null,

    @field:SerializedName("obsoleteIndicator")
    val obsoleteIndicator: String? = null,

    @field:SerializedName("preferred")
    val preferred: Boolean? = null,

    @field:SerializedName("type")
    val type: String? = null,

    @field:SerializedName("validTo")
    val validTo: Date? = null,

    @field:SerializedName("value")
    val value: String? = null,

) : Parcelable

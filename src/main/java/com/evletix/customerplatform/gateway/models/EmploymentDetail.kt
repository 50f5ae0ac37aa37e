package com.evletix.customerplatform.gateway.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Employment details.
 *
 * @property employed The indicator to store the info if the user as employed or not.  Example true
 * @property employedFrom The date from which the person is employed.
 * @property employedTo The date till which the person was employed.
 * @property employerContactName The name of the contact within the employer.
 * @property employerName The name of the employer.
 * @property employmentNumber The number of employment.
 * @property industryCode The code for the industry type.
 * @property industryCodeDescription The description for the industry code.
 * @property occupationStatusCode The status of the occupation.
 * @property occupationStatusCodeDescription The corresponding description for the occupation status.
 * @property positionCode The code for the type of position.
 * @property positionCodeDescription The description for the position code.
 * @property staffIndicator The indicator to store the bool info if the person is staff or not.  Example true
 * @property type The type of employment.
 * @property unemployedFrom The date from which the person is unemployed.
 * @property unemployedTo The date till which the person was unemployed.
 * @property unemploymentReasonCode The code to specify the reason of unemployment.
 * @property unemploymentReasonCodeDescription The description related to the reason for unemployment.
 *
 */
@Parcelize
data class EmploymentDetail(

    @field:SerializedName("employed")
    val employed: Boolean? = null,

    @field:SerializedName("employedFrom")
    val employedFrom: Date? = null,

    @field:SerializedName("employedTo")
    val employedTo: Date? = null,

    @field:SerializedName("employerContactName")
    val employerContactName: String? = null,

    @field:SerializedName("employerName")
    val employerName: String? = null,

    @field:SerializedName("employmentNumber")
    val employmentNumber: String? = null,

    @field:SerializedName("industryCode")
    val industryCode: String? = null,

    @field:SerializedName("industryCodeDescription")
    val industryCodeDescription: String? = null,

    @field:SerializedName("occupationStatusCode")
    val occupationStatusCode: String? = null,

    @field:SerializedName("occupationStatusCodeDescription")
    val occupationStatusCodeDescription: String? = null,

    @field:SerializedName("positionCode")
    val positionCode: String? = null,

    @field:SerializedName("positionCodeDescription")
    val positionCodeDescription: String? = null,

    @field:SerializedName("staffIndicator")
    val staffIndicator: Boolean? = null,

    @field:SerializedName("type")
    val type: String? = null,

    @field:SerializedName("unemployedFrom")
    val unemployedFrom: Date? = null,

    @field:SerializedName("unemployedTo")
    val unemployedTo: Date? = null,

    @field:SerializedName("unemploymentReasonCode")
    val unemploymentReasonCode: String? = null,

    @field:SerializedName("unemploymentReasonCodeDescription")
    val unemploymentReasonCodeDescription: String? = null,

    ) : Parcelable

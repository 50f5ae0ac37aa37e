package com.evletix.customerplatform.gateway.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A OTP preference POJO class.
 *
 * @property channelProfileId                       a OTP preference channel profile identifier.
 * @property cardNumber                             a OTP preference card number.
 * @property statusCode                             a OTP preference status code.
 * @property notificationType                       a OTP preference notification type.
 * @property email                                  a OTP preference email.
 * @property contactNumber                          a OTP preference contact number.
 * @property dialingCode                            a OTP preference dialing code.
 *
 * @constructor                                     creates a new object for the OTP preference.
 */
@Parcelize
data class OtpPreference(

    /**
     * A OTP preference channel profile identifier.
     */
    @SerializedName("channelProfileId")
    private val channelProfileId: String? = null,

    /**
     * A OTP preference card number.
     */
    @SerializedName("cardNumber")
    private val cardNumber: String? = null,

    /**
     * A OTP preference status code.
     */
    @SerializedName("statusCode")
    private val statusCode: String? = null,

    /**
     * A notification type.
     */
    @SerializedName("notificationType")
    private val notificationType: String? = null,

    /**
     * A user email used for OTP.
     */
    @SerializedName("email")
    private val email: String? = null,

    /**
     * A user phone number used for OTP.
     */
    @SerializedName("contactNumber")
    private val contactNumber: String? = null,

    /**
     * A user phone dialing code used for OTP.
     */
    @SerializedName("dialingCode")
    private val dialingCode: String? = null
) : Parcelable

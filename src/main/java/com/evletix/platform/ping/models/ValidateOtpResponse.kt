/*
 * Models the reply to an OTP check: an id, a Status naming the next step of the flow, an
 * authorization code and the session id. Gson fills it from JSON, and the Parcelable members let
 * it be passed between Android components. Status travels through a parcel as its constant name
 * and is rebuilt from that name. Writing and reading must therefore keep the same four-field
 * order.
 */
package com.evletix.platform.ping.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ValidateOtpResponse(

    @SerializedName("id")
    private val id: String,

    @SerializedName("status")
    private val status: Status,

    @SerializedName("authorizationCode")
    private val authorizationCode: String,

    @SerializedName("sessionId")
    private val sessionId: String
) : Parcelable {

    /**
     * Status.valueOf turns the parcelled name back into a constant; for example, the string
     * COMPLETED yields Status.COMPLETED. A name that matches no constant throws
     * IllegalArgumentException, and a null string throws at the assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        Status.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // Writes the enum's name rather than its ordinal. Reordering or inserting constants
        // therefore does not change what a parcel decodes to, but renaming a constant does.
        dest.writeString(status.name)
        dest.writeString(authorizationCode)
        dest.writeString(sessionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ValidateOtpResponse> {
        override fun createFromParcel(parcel: Parcel): ValidateOtpResponse {
            return ValidateOtpResponse(parcel)
        }

        override fun newArray(size: Int): Array<ValidateOtpResponse?> {
            return arrayOfNulls(size)
        }
    }

    enum class Status(private val value: String) {
        @SerializedName("USERNAME_PASSWORD_REQUIRED")
        USERNAME_PASSWORD_REQUIRED("USERNAME_PASSWORD_REQUIRED"),
        @SerializedName("REGISTRATION_REQUIRED")
        REGISTRATION_REQUIRED("REGISTRATION_REQUIRED"),
        @SerializedName("COMPLETED")
        COMPLETED("COMPLETED"),
        @SerializedName("EMAIL_VERIFICATION_OTP_REQUIRED")
        EMAIL_VERIFICATION_OTP_REQUIRED("EMAIL_VERIFICATION_OTP_REQUIRED"),
        @SerializedName("USERNAME_RECOVERY_EMAIL_REQUIRED")
        USERNAME_RECOVERY_EMAIL_REQUIRED("USERNAME_RECOVERY_EMAIL_REQUIRED"),
        @SerializedName("USERNAME_RECOVERY_EMAIL_SENT")
        USERNAME_RECOVERY_EMAIL_SENT("USERNAME_RECOVERY_EMAIL_SENT"),
        @SerializedName("ACCOUNT_RECOVERY_USERNAME_REQUIRED")
        ACCOUNT_RECOVERY_USERNAME_REQUIRED("ACCOUNT_RECOVERY_USERNAME_REQUIRED"),
        @SerializedName("RECOVERY_CODE_REQUIRED")
        RECOVERY_CODE_REQUIRED("RECOVERY_CODE_REQUIRED"),
        @SerializedName("PASSWORD_RESET_REQUIRED")
        PASSWORD_RESET_REQUIRED("PASSWORD_RESET_REQUIRED"),
        @SerializedName("SUCCESSFUL_PASSWORD_RESET")
        SUCCESSFUL_PASSWORD_RESET("SUCCESSFUL_PASSWORD_RESET"),
        @SerializedName("NEW_PASSWORD_REQUIRED")
        NEW_PASSWORD_REQUIRED("NEW_PASSWORD_REQUIRED"),
        @SerializedName("SUCCESSFUL_PASSWORD_CHANGE")
        SUCCESSFUL_PASSWORD_CHANGE("SUCCESSFUL_PASSWORD_CHANGE"),
        @SerializedName("FIDO_AUTHENTICATION_REQUIRED")
        FIDO_AUTHENTICATION_REQUIRED("FIDO_AUTHENTICATION_REQUIRED"),
        @SerializedName("ACCOUNT_RECOVERY_OTP_REQUIRED")
        ACCOUNT_RECOVERY_OTP_REQUIRED("ACCOUNT_RECOVERY_OTP_REQUIRED"),
        @SerializedName("ACCOUNT_RECOVERY_OST_USERNAME_AND_PASSWORD_REQUIRED")
        ACCOUNT_RECOVERY_OST_USERNAME_AND_PASSWORD_REQUIRED("ACCOUNT_RECOVERY_OST_USERNAME_AND_PASSWORD_REQUIRED"),
        @SerializedName("ACCOUNT_RECOVERY_CARD_DETAILS_REQUIRED")
        ACCOUNT_RECOVERY_CARD_DETAILS_REQUIRED("ACCOUNT_RECOVERY_CARD_DETAILS_REQUIRED"),
        @SerializedName("UNKNOWN")
        UNKNOWN("UNKNOWN")
    }
}

/*
 * Models the server reply to a registration: id, session id, a masked address and a status naming
 * the next step, filled by Gson from JSON and also Parcelable. Its Status enum repeats the
 * constants of RecoveryFlowResponse.Status but is a distinct type, so a value of one cannot be
 * passed as the other. The parcel holds four strings, with status stored as its constant name.
 */
package com.evletix.platform.ping.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is non-null, so the parcel reader asserts each string with !! and throws if any
 * was written as null.
 */
data class RegisterUserResponse(
    @SerializedName("id") val id: String,
    @SerializedName("status")val status: Status,
    @SerializedName("maskedAddress")val maskedAddress: String,
    @SerializedName("sessionId")val sessionId: String,
) : Parcelable {
    /**
     * Unlike the recovery status, value is public here; for each constant it equals both the name
     * and the SerializedName text.
     */
    enum class Status(val value: String) {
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
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Written as the name so Status.valueOf in createFromParcel can find it; a name outside
        // the enum makes valueOf throw IllegalArgumentException.
        parcel.writeString(status.name)
        parcel.writeString(maskedAddress)
        parcel.writeString(sessionId)
    }

    companion object CREATOR : Parcelable.Creator<RegisterUserResponse> {
        override fun createFromParcel(parcel: Parcel): RegisterUserResponse {
            // Reads id, status, maskedAddress and sessionId in the same order writeToParcel wrote
            // them.
            return RegisterUserResponse(
                parcel.readString()!!,
                Status.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of the requested size with every slot null, as the Creator contract
         * expects for later filling.
         */
        override fun newArray(size: Int): Array<RegisterUserResponse?> {
            return arrayOfNulls(size)
        }
    }
}

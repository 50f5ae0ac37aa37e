/*
 * Models a server reply in a multi-step account recovery flow: an id, a session id, a status
 * naming the next step, an optional masked email and an optional security challenge. Gson fills it
 * from JSON using the SerializedName keys, and the Parcelable methods let it be handed between
 * Android components. writeToParcel and createFromParcel share one fixed field order, with the
 * enum stored as its constant name and the challenge preceded by a presence flag.
 */
package com.evletix.platform.ping.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class RecoveryFlowResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("status")
    private val status: Status,
    @SerializedName("sessionId")
    val sessionId: String,
    @SerializedName("maskedEmail")
    val maskedEmail: String?,

    @SerializedName("securityChallenge")
    val securityChallenge: SecurityChallengeFields?

) : Parcelable {

    /**
     * Gson maps each JSON status string to a constant through its SerializedName, so the
     * annotation, not the constant name or value, decides the match; here all three spell the same
     * text.
     */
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

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            // Stores the constant name rather than value, because createFromParcel rebuilds the
            // status with Status.valueOf, which matches on names and throws
            // IllegalArgumentException for any other string.
            writeString(status.name)
            writeString(sessionId)
            writeString(maskedEmail)
            // Writes 0 for a missing challenge, or 1 followed by the challenge's own fields, so
            // the reader knows whether more data follows; writeString already handles a null
            // maskedEmail by itself.
            if (securityChallenge == null) writeInt(0) else {
                writeInt(1)
                securityChallenge.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<RecoveryFlowResponse> {
        override fun createFromParcel(parcel: Parcel): RecoveryFlowResponse {
            // Reads in write order; a null maskedEmail comes back as null from plain readString,
            // and a flag of 0 yields a null challenge, otherwise the CREATOR found by
            // parcelableCreator reads the challenge from the current position.
            return RecoveryFlowResponse(
                parcel.readString()!!,
                Status.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<SecurityChallengeFields>().createFromParcel(parcel)

            )
        }

        override fun newArray(size: Int): Array<RecoveryFlowResponse?> {
            return arrayOfNulls(size)
        }
    }
}

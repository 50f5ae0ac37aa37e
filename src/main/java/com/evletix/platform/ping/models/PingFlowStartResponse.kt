/*
 * Models the reply to a flow request: Gson reads an id, a session id, an optional redirect URI and
 * a status string that picks one Status constant. The constants name the step that is expected
 * next, for example credentials, registration, an OTP, FIDO authentication, a password reset or
 * completion. Parcelize writes the nested enum by name, so the whole reply can be put in a Bundle.
 */
package com.evletix.platform.ping.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Only redirectUri is declared nullable, so Kotlin callers must handle its absence; id, status and
 * sessionId are declared non-null.
 */
@Parcelize
data class PingFlowStartResponse(
    @SerializedName("id")
    val id: String,

    @SerializedName("status")
    val status: Status,

    @SerializedName("sessionId")
    val sessionId: String,

    @SerializedName("redirectUri")
    val redirectUri: String?
): Parcelable {

    /**
     * Gson matches the incoming status string exactly, case included, against each constant's
     * annotation text; for example "COMPLETED" becomes COMPLETED.
     */
    enum class Status(private val value: String) {
        /**
         * The annotation text and the constructor value are the same string for each constant, so
         * a change to one should also be made to the other to keep them equal.
         */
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

        /**
         * UNKNOWN is chosen only when the payload sends the literal string UNKNOWN; the
         * annotations map no other text to it.
         */
        @SerializedName("UNKNOWN")
        UNKNOWN("UNKNOWN");
    }
}

/*
 * Describes a step-up challenge returned by the gateway: its type, contact and delivery methods,
 * territory, and code, correlation, session and device strings. Gson fills the fields from JSON
 * keys and maps enum values through the @SerializedName on each constant. The whole object, nested
 * enums included, is Parcelable so it can be passed between Android components.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so a JSON object with any subset of these keys parses. A value
 * that matches no constant's serialized name is read as null by Gson's enum adapter instead of
 * failing the parse.
 */
@Parcelize
public data class StepUp(
    @SerializedName("bankingTerritoryKey")
    val bankingTerritoryKey: BankingTerritoryKey? = null,

    @SerializedName("code")
    val code: String? = null,

    @SerializedName("contactMethod")
    val contactMethod: ContactMethod? = null,

    @SerializedName("correlationKey")
    val correlationKey: String? = null,

    @SerializedName("deliveryMethod")
    val deliveryMethod: DeliveryMethod? = null,

    @SerializedName("getdeviceId")
    val getdeviceId: String? = null,

    @SerializedName("maskedAddress")
    val maskedAddress: String? = null,

    @SerializedName("otpType")
    val otpType: String? = null,

    @SerializedName("qrCode")
    val qrCode: String? = null,

    @SerializedName("serviceVersion")
    val serviceVersion: String? = null,

    @SerializedName("sessionToken")
    val sessionToken: String? = null,

    @SerializedName("stepUpType")
    val stepUpType: StepUpType? = null,
) : Parcelable {

    @Suppress("unused")
    public enum class BankingTerritoryKey(private val value: String) {
        @SerializedName("SBSA")
        SBSA("SBSA"),

        @SerializedName("SBOG")
        SBOG("SBOG"),

        @SerializedName("SBNAM")
        SBNAM("SBNAM"),

        @SerializedName("SBUGA")
        SBUGA("SBUGA"),

        @SerializedName("SBBWA")
        SBBWA("SBBWA"),

        @SerializedName("SBGHA")
        SBGHA("SBGHA"),

        @SerializedName("SBSWZ")
        SBSWZ("SBSWZ"),

        @SerializedName("SBTZA")
        SBTZA("SBTZA"),

        @SerializedName("SBZMB")
        SBZMB("SBZMB"),

        @SerializedName("SBZWE")
        SBZWE("SBZWE"),

        @SerializedName("SBLSO")
        SBLSO("SBLSO"),

        @SerializedName("SBMWI")
        SBMWI("SBMWI"),
    }

    /**
     * ContactMethod and DeliveryMethod both spell EMAIL and SMS the same way but are separate
     * enums, so each field accepts only its own constant type.
     */
    @Suppress("unused")
    public enum class ContactMethod(private val value: String) {
        @SerializedName("EMAIL")
        EMAIL("EMAIL"),

        @SerializedName("SMS")
        SMS("SMS"),

        @SerializedName("FAX")
        FAX("FAX"),

        @SerializedName("TELEPHONE")
        TELEPHONE("TELEPHONE"),

        @SerializedName("POSTAL")
        POSTAL("POSTAL"),
    }

    @Suppress("unused")
    public enum class DeliveryMethod(private val value: String) {
        @SerializedName("EMAIL")
        EMAIL("EMAIL"),

        @SerializedName("SMS")
        SMS("SMS"),

        @SerializedName("HARDWARE_TOKEN")
        HARDWARE_TOKEN("HARDWARE_TOKEN"),

        @SerializedName("QR_CODE")
        QR_CODE("QR_CODE"),

        @SerializedName("PUSH")
        PUSH("PUSH"),
    }

    /**
     * Serialized names can differ from constant names here, so Gson writes the quoted string
     * rather than the Kotlin name; for example, VERIFICATION_CODE is written as
     * "VerificationCode".
     */
    @Suppress("unused")
    public enum class StepUpType(private val value: String) {
        @SerializedName("OTP")
        OTP("OTP"),

        /**
         * "VerificationCode" and "VERIFICATION_CODE" both parse, but to two distinct constants, so
         * code that checks for this one must also check VERIFICATION_CODE2.
         */
        @SerializedName("VerificationCode")
        VERIFICATION_CODE("VerificationCode"),

        @SerializedName("QR_CODE")
        QR_CODE("QR_CODE"),

        /** Upper-case spelling of the verification code value. */
        @SerializedName("VERIFICATION_CODE")
        VERIFICATION_CODE2("VERIFICATION_CODE"),

        @SerializedName("STRONG_AUTH")
        STRONG_AUTH("STRONG_AUTH"),

        @SerializedName("FACIAL")
        FACIAL("FACIAL"),
    }
}

package com.evletix.securitygateway.models

import com.google.gson.annotations.SerializedName

enum class StepUpType(val value: String) {
    @SerializedName("OTP") OTP("OTP"),
    @SerializedName("VERIFICATION_CODE") VERIFICATION_CODE("VERIFICATION_CODE"),
    @SerializedName("FACIAL") FACIAL("FACIAL"),
    @SerializedName("QR_CODE") QR_CODE("QR_CODE"),
    @SerializedName("STRONG_AUTH") STRONG_AUTH("STRONG_AUTH");

    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Converts the provided data to its String value
         * @return a String, if the provided data is a StepUpType
         */
        fun encode(data: Any?): String? {
            // Any other type, including a plain string, gives null.
            if (data is StepUpType) {
                return data.toString()
            }
            return null
        }

        /**
         * Converts the provided data to the appropriate StepUpType
         * @return a StepUpType, if the provided data is one or matches its value ignoring case
         */
        fun decode(data: Any?): StepUpType? {
            for (v in StepUpType.values()) {
                // A null input returns null on the first pass, since values() always has entries.
                if (data == null) return null
                if (data === v) return v
                // Compares values ignoring case, so "qr_code" decodes to QR_CODE. Input that
                // matches no value yields null.
                if (data.toString().lowercase() == v.toString().lowercase()) return v
            }
            return null
        }
    }
}

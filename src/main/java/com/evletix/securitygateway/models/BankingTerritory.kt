/*
 * Lists the banking territory codes, and each constant's value is its own code. Gson reads and
 * writes the constants by those codes through @SerializedName, and toString returns the same code.
 * encode gives the code only when handed a BankingTerritory and null for anything else. decode
 * accepts either the constant itself or any object whose string form matches a code, ignoring
 * case.
 */
package com.evletix.securitygateway.models

import com.google.gson.annotations.SerializedName

/**
 * Banking territory
 */
enum class BankingTerritory(val value: String) {
    @SerializedName(value = "SBSA")
    SBSA("SBSA"),

    @SerializedName(value = "SBOG")
    SBOG("SBOG"),

    @SerializedName(value = "SBNAM")
    SBNAM("SBNAM"),

    @SerializedName(value = "SBUGA")
    SBUGA("SBUGA"),

    @SerializedName(value = "SBBWA")
    SBBWA("SBBWA"),

    @SerializedName(value = "SBGHA")
    SBGHA("SBGHA"),

    @SerializedName(value = "SBSWZ")
    SBSWZ("SBSWZ"),

    @SerializedName(value = "SBTZA")
    SBTZA("SBTZA"),

    @SerializedName(value = "SBZMB")
    SBZMB("SBZMB"),

    @SerializedName(value = "SBZWE")
    SBZWE("SBZWE"),

    @SerializedName(value = "SBLSO")
    SBLSO("SBLSO"),

    @SerializedName(value = "SBMWI")
    SBMWI("SBMWI");

    /**
     * encode's output and decode's comparison both depend on toString returning the code.
     */
    override fun toString(): String {
        return value
    }

    companion object {
        fun encode(data: Any?): String? {
            return if (data is BankingTerritory) {
                data.toString()
            } else {
                null
            }
        }

        @Suppress("LocalVariableName")
        fun decode(data: Any?): BankingTerritory? {
            // Both sides are lowercased, so matching ignores case: "sbsa" and "SbSa" both decode
            // to SBSA.
            val _data = data?.toString()?.lowercase()

            if (_data != null) {

                values().forEach {
                    // If the input is already a constant, it is returned as it is.
                    if (data === it) {
                        return@decode it
                    }

                    if (_data == it.toString().lowercase()) {
                        return@decode it
                    }
                }
            }
            // A null input or an unmatched string such as "XYZ" ends here as null.
            return null
        }
    }
}

/*
 * Lists the same banking territory codes as BankingTerritory, but as a separate type, so the two
 * cannot be swapped for each other. Gson reads and writes the constants by those codes through
 * @SerializedName, and toString returns the same code. encode returns a code only for a
 * BankingTerritoryWeb and null for any other type, including BankingTerritory. decode matches by
 * identity or by the string form, ignoring case.
 */
package com.evletix.securitygateway.models

import com.google.gson.annotations.SerializedName

/**
 * Banking territory web
 */
enum class BankingTerritoryWeb(val value: String) {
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
     * Returning the code keeps encode's output and decode's comparison in line with the Gson
     * names.
     */
    override fun toString(): String {
        return value
    }

    companion object {
        fun encode(data: Any?): String? {
            return if (data is BankingTerritoryWeb) {
                data.toString()
            } else {
                null
            }
        }

        @Suppress("LocalVariableName")
        fun decode(data: Any?): BankingTerritoryWeb? {
            // Lowercasing both sides lets "sbnam" decode to SBNAM. Because the input is turned
            // into a string first, a BankingTerritory constant also decodes to the Web constant
            // with the same code.
            val _data = data?.toString()?.lowercase()

            if (_data != null) {

                values().forEach {
                    // If the input is already a constant, it is returned without comparing
                    // strings.
                    if (data === it) {
                        return@decode it
                    }

                    if (_data == it.toString().lowercase()) {
                        return@decode it
                    }
                }
            }
            // A null input or an unknown code ends here as null.
            return null
        }
    }
}

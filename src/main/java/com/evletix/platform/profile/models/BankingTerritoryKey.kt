/*
 * Lists the territory codes Gson accepts, and each constant is serialized and printed as its own
 * code string.
 */
package com.evletix.platform.profile.models

import com.google.gson.annotations.SerializedName

/**
 * Each constant's SerializedName and value repeat its name, so the JSON form, toString and enum
 * name all agree; a new constant should keep all three equal.
 */
enum class BankingTerritoryKey(private val value: String) {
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
    SBMWI("SBMWI");

    /**
     * Returns value, so string interpolation of a key yields the code; for example, SBNAM prints
     * "SBNAM".
     */
    override fun toString(): String = value

    /**
     * This empty companion object lets companion extension functions be declared on the type.
     */
    companion object
}

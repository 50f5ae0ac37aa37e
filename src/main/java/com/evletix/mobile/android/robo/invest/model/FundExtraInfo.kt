/*
 * Holds per-fund descriptive data that Gson fills from the JSON keys named in each
 * @SerializedName. It adds hand-written value equality, hashing and a text form over all nine
 * properties. Unlike RiskFund, it is not Parcelable and keeps iconImage as a String.
 */
package com.evletix.mobile.android.robo.invest.model

import com.google.gson.annotations.SerializedName

class FundExtraInfo(
    @SerializedName("sortId")
    val sortId: Int,

    @SerializedName("fundCode")
    val fundCode: Int,

    @SerializedName("fundDescription")
    val fundDescription: String,

    @SerializedName("objective")
    val objective: String,

    @SerializedName("cpiPercentage")
    val cpiPercentage: Int,

    @SerializedName("cpiYears")
    val cpiYears: Int,

    @SerializedName("fundFactSheet")
    val fundFactSheet: String,

    @SerializedName("risk")
    val risk: Risk,

    @SerializedName("iconImage")
    val iconImage: String,
) {

    /**
     * Two instances are equal only when every property matches. Strings compare by content and
     * risk uses Risk.equals, so two separately parsed copies of the same JSON compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FundExtraInfo) return false

        if (sortId != other.sortId) return false
        if (fundCode != other.fundCode) return false
        if (fundDescription != other.fundDescription) return false
        if (objective != other.objective) return false
        if (cpiPercentage != other.cpiPercentage) return false
        if (cpiYears != other.cpiYears) return false
        if (fundFactSheet != other.fundFactSheet) return false
        if (risk != other.risk) return false
        if (iconImage != other.iconImage) return false

        return true
    }

    /**
     * Folds each property into a running total with multiplier 31, in the order equals checks
     * them, so equal objects hash alike. An Int hashes to itself, so sortId 2 and fundCode 5 give
     * 31*2+5 = 67 before the strings are mixed in.
     */
    override fun hashCode(): Int {
        var result = sortId.hashCode()
        result = 31 * result + fundCode.hashCode()
        result = 31 * result + fundDescription.hashCode()
        result = 31 * result + objective.hashCode()
        result = 31 * result + cpiPercentage.hashCode()
        result = 31 * result + cpiYears.hashCode()
        result = 31 * result + fundFactSheet.hashCode()
        result = 31 * result + risk.hashCode()
        result = 31 * result + iconImage.hashCode()
        return result
    }

    override fun toString(): String {
        return "FundExtraInfo(sortId=$sortId, fundCode=$fundCode, fundDescription=$fundDescription, objective=$objective, cpiPercentage=$cpiPercentage, cpiYears=$cpiYears, fundFactSheet=$fundFactSheet, risk=$risk, iconImage=$iconImage)"
    }
}

/*
 * Combines a fund's identity and display data with its Risk, parsed by Gson and moved between
 * Android components as a Parcelable. writeToParcel lays the fields down in a fixed order and
 * RiskFundCreator reads them back in that same order. The Risk's five values are written inline in
 * the middle of the stream. Equality and hashing cover all twelve properties, including the nested
 * Risk.
 */
package com.evletix.mobile.android.robo.invest.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class RiskFund(
    @SerializedName("fundId")
    val fundId: Int,
    @SerializedName("sortId")
    val sortId: Int,
    @SerializedName("fundName")
    val fundName: String,
    @SerializedName("fundShortName")
    val fundShortName: String,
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
    val iconImage: Int,
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Compares field by field, using Risk.equals for risk, so the nested object must also match in
     * all five of its values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RiskFund) return false

        if (fundId != other.fundId) return false
        if (sortId != other.sortId) return false
        if (fundName != other.fundName) return false
        if (fundShortName != other.fundShortName) return false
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
     * Hashes the fields in the order equals checks them and uses risk.hashCode(), so equal nested
     * risks contribute the same amount. Int overflow simply wraps around.
     */
    override fun hashCode(): Int {
        var result = fundId
        result = 31 * result + sortId
        result = 31 * result + fundName.hashCode()
        result = 31 * result + fundShortName.hashCode()
        result = 31 * result + fundCode
        result = 31 * result + fundDescription.hashCode()
        result = 31 * result + objective.hashCode()
        result = 31 * result + cpiPercentage
        result = 31 * result + cpiYears
        result = 31 * result + fundFactSheet.hashCode()
        result = 31 * result + risk.hashCode()
        result = 31 * result + iconImage
        return result
    }

    override fun toString(): String {
        return "RiskFund(fundId=$fundId, sortId=$sortId, fundName=$fundName, fundShortName=$fundShortName, fundCode=$fundCode, fundDescription=$fundDescription, objective=$objective, cpiPercentage=$cpiPercentage, cpiYears=$cpiYears, fundFactSheet=$fundFactSheet, risk=$risk, iconImage=$iconImage)"
    }

    /**
     * This order is the wire format: two ints, two strings, an int, two strings, two ints, a
     * string, the Risk's five values, then iconImage.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(fundId)
        writeInt(sortId)
        writeString(fundName)
        writeString(fundShortName)
        writeInt(fundCode)
        writeString(fundDescription)
        writeString(objective)
        writeInt(cpiPercentage)
        writeInt(cpiYears)
        writeString(fundFactSheet)
        // Writes the Risk's fields straight into this Parcel with no class name or null marker.
        // The reader must therefore call Risk.CREATOR directly rather than readParcelable.
        risk.writeToParcel(this, flags)
        writeInt(iconImage)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RiskFund> = RiskFundCreator()
    }

    class RiskFundCreator : Parcelable.Creator<RiskFund> {
        /**
         * The named arguments show the read order, which must match writeToParcel exactly or every
         * later value is read from the wrong slot. Risk.CREATOR consumes the five inline Risk
         * values before iconImage is read.
         */
        override fun createFromParcel(parcel: Parcel) = RiskFund(
            fundId = parcel.readInt(),
            sortId = parcel.readInt(),
            fundName = parcel.readString()!!,
            fundShortName = parcel.readString()!!,
            fundCode = parcel.readInt(),
            fundDescription = parcel.readString()!!,
            objective = parcel.readString()!!,
            cpiPercentage = parcel.readInt(),
            cpiYears = parcel.readInt(),
            fundFactSheet = parcel.readString()!!,
            risk = Risk.CREATOR.createFromParcel(parcel),
            iconImage = parcel.readInt(),
        )

        override fun newArray(size: Int) = arrayOfNulls<RiskFund>(size)
    }
}

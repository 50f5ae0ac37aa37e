/*
 * Identifies a system principal by territory key, locale, id and principal key, and moves that
 * identity through Gson JSON and Android parcels. The two enums go into a parcel by constant name
 * behind a 0/1 flag, while locale and systemPrincipalId are written as plain nullable strings.
 * SystemPrincipalIdentifierCreator reads the four fields in the same order that writeToParcel
 * emits them.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SystemPrincipalIdentifier(
    @SerializedName("bankingTerritoryKey")
    val bankingTerritoryKey: BankingTerritoryKey? = null,
    @SerializedName("locale")
    val locale: String? = null,
    @SerializedName("systemPrincipalId")
    val systemPrincipalId: String? = null,
    @SerializedName("systemPrincipalKey")
    val systemPrincipalKey: SystemPrincipalKey? = null
): Parcelable  {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SystemPrincipalIdentifier> = SystemPrincipalIdentifierCreator()
    }

    class SystemPrincipalIdentifierCreator : Parcelable.Creator<SystemPrincipalIdentifier> {
        override fun createFromParcel(parcel: Parcel) = SystemPrincipalIdentifier(
            if (parcel.readInt() == 0) null else BankingTerritoryKey.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else SystemPrincipalKey.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int) = arrayOfNulls<SystemPrincipalIdentifier>(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The parcel carries the constant's name, not its value field; for every constant here the
        // two strings are identical, so SBNAM.name and SBNAM.value are both "SBNAM".
        if (bankingTerritoryKey == null) { dest.writeInt(0) } else { dest.writeInt(1) ; dest.writeString(bankingTerritoryKey.name) }
        dest.writeString(locale)
        dest.writeString(systemPrincipalId)
        if (systemPrincipalKey == null) { dest.writeInt(0) } else { dest.writeInt(1) ; dest.writeString(systemPrincipalKey.name) }
    }

    enum class BankingTerritoryKey(val value: String) {
        @SerializedName(value = "SBSA") SBSA("SBSA"),
        @SerializedName(value = "SBOG") SBOG("SBOG"),
        @SerializedName(value = "SBNAM") SBNAM("SBNAM"),
        @SerializedName(value = "SBUGA") SBUGA("SBUGA"),
        @SerializedName(value = "SBBWA") SBBWA("SBBWA"),
        @SerializedName(value = "SBGHA") SBGHA("SBGHA"),
        @SerializedName(value = "SBSWZ") SBSWZ("SBSWZ"),
        @SerializedName(value = "SBTZA") SBTZA("SBTZA"),
        @SerializedName(value = "SBZMB") SBZMB("SBZMB"),
        @SerializedName(value = "SBZWE") SBZWE("SBZWE"),
        @SerializedName(value = "SBLSO") SBLSO("SBLSO"),
        @SerializedName(value = "SBMWI") SBMWI("SBMWI");
    }

    enum class SystemPrincipalKey(val value: String) {
        @SerializedName(value = "OST") OST("OST"),
        @SerializedName(value = "PRIVATE_CLIENT") PRIVATE_CLIENT("PRIVATE_CLIENT"),
        @SerializedName(value = "SBIS") SBIS("SBIS"),
        @SerializedName(value = "SBSA_BANKING") SBSA_BANKING("SBSA_BANKING"),
        @SerializedName(value = "LOYALTY") LOYALTY("LOYALTY"),
        @SerializedName(value = "WEBTRADER") WEBTRADER("WEBTRADER"),
        @SerializedName(value = "VAF") VAF("VAF"),
        @SerializedName(value = "BANKING") BANKING("BANKING"),
        @SerializedName(value = "NONE") NONE("NONE"),
        @SerializedName(value = "KIDZ") KIDZ("KIDZ"),
        @SerializedName(value = "STANLIB") STANLIB("STANLIB"),
        @SerializedName(value = "BOL") BOL("BOL"),
        @SerializedName(value = "VRC") VRC("VRC"),
        @SerializedName(value = "ASI") ASI("ASI"),
        @SerializedName(value = "TFIA") TFIA("TFIA"),
        @SerializedName(value = "WI") WI("WI"),
        @SerializedName(value = "SED") SED("SED"),
        @SerializedName(value = "BANKING_AO") BANKING_AO("BANKING_AO"),
        @SerializedName(value = "MVNO") MVNO("MVNO"),
        @SerializedName(value = "SHYFT") SHYFT("SHYFT"),
        @SerializedName(value = "BIZ_FLEX") BIZ_FLEX("BIZ_FLEX"),
        @SerializedName(value = "OFFSHORE_GROUP") OFFSHORE_GROUP("OFFSHORE_GROUP"),
        @SerializedName(value = "BANKING_GROUP") BANKING_GROUP("BANKING_GROUP"),
        @SerializedName(value = "HOME_LOAN") HOME_LOAN("HOME_LOAN"),
        @SerializedName(value = "GOALSETTER") GOALSETTER("GOALSETTER");
    }

}

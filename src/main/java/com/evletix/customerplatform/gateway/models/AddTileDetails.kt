/*
 * Carries one tile to add: a Gson model whose JSON keys and enum strings come from the
 * SerializedName annotations, and also a hand-written Android Parcelable. writeToParcel and the
 * private Parcel constructor must mirror each other field for field. Each enum field is a 0/1
 * presence int, followed when 1 by the constant's name. titleLabel is a plain nullable string.
 * CREATOR rebuilds instances through that constructor.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AddTileDetails(
    @SerializedName("bankingTerritoryKey")
    val bankingTerritoryKey: BankingTerritoryKey? = null,
    @SerializedName("systemPrincipalKey")
    val systemPrincipalKey: SystemPrincipalKey? = null,
    @SerializedName("tileType")
    val tileType: TileType? = null,
    @SerializedName("titleLabel")
    val titleLabel: String? = null
) : Parcelable {

    /**
     * Reads in exactly the order writeToParcel writes. After a flag of 1 the next string is a
     * constant name written by that method, so the !! holds for such parcels. valueOf throws
     * IllegalArgumentException if the name matches no constant.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else BankingTerritoryKey.valueOf(parcel.readString()!!) },
        parcel.readInt().let { if (it == 0) null else SystemPrincipalKey.valueOf(parcel.readString()!!) },
        parcel.readInt().let { if (it == 0) null else TileType.valueOf(parcel.readString()!!) },
        parcel.readString()
    )

    /**
     * Returns 0 because only ints and strings are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: bankingTerritoryKey = SBNAM, systemPrincipalKey and tileType null, and titleLabel
     * "Savings" write int 1, string "SBNAM", int 0, int 0, string "Savings". The constructor takes
     * back the same five values in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (bankingTerritoryKey == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The constant's name is written, not its value property, so the constructor's valueOf
            // can look it up directly.
            dest.writeString(bankingTerritoryKey.name)
        }
        if (systemPrincipalKey == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(systemPrincipalKey.name)
        }
        if (tileType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(tileType.name)
        }
        // Written without a flag because Parcel's string methods carry null themselves. It must
        // stay the last write to match the constructor's last read.
        dest.writeString(titleLabel)
    }

    /**
     * Named CREATOR so Android's Parcelable lookup finds it. AddTileRequest also calls it directly
     * for each list item.
     */
    companion object CREATOR : Parcelable.Creator<AddTileDetails> {
        override fun createFromParcel(parcel: Parcel): AddTileDetails {
            return AddTileDetails(parcel)
        }

        override fun newArray(size: Int): Array<AddTileDetails?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each constant's SerializedName tells Gson which JSON string maps to it, and value holds the
     * same text as a property.
     */
    enum class BankingTerritoryKey(val value: String) {
        @SerializedName("SBSA")
        SBSA(value = "SBSA"),
        @SerializedName("SBOG")
        SBOG(value = "SBOG"),
        @SerializedName("SBNAM")
        SBNAM(value = "SBNAM"),
        @SerializedName("SBUGA")
        SBUGA(value = "SBUGA"),
        @SerializedName("SBBWA")
        SBBWA(value = "SBBWA"),
        @SerializedName("SBGHA")
        SBGHA(value = "SBGHA"),
        @SerializedName("SBSWZ")
        SBSWZ(value = "SBSWZ"),
        @SerializedName("SBTZA")
        SBTZA(value = "SBTZA"),
        @SerializedName("SBZMB")
        SBZMB(value = "SBZMB"),
        @SerializedName("SBZWE")
        SBZWE(value = "SBZWE"),
        @SerializedName("SBLSO")
        SBLSO(value = "SBLSO"),
        @SerializedName("SBMWI")
        SBMWI(value = "SBMWI")
    }

    /**
     * JSON uses the SerializedName text but the Parcel uses the constant name. Renaming a constant
     * therefore changes its parcel form but not its JSON form.
     */
    enum class SystemPrincipalKey(val value: String) {
        @SerializedName("OST")
        OST(value = "OST"),
        @SerializedName("PRIVATE_CLIENT")
        PRIVATE_CLIENT(value = "PRIVATE_CLIENT"),
        @SerializedName("SBIS")
        SBIS(value = "SBIS"),
        @SerializedName("SBSA_BANKING")
        SBSA_BANKING(value = "SBSA_BANKING"),
        @SerializedName("LOYALTY")
        LOYALTY(value = "LOYALTY"),
        @SerializedName("WEBTRADER")
        WEBTRADER(value = "WEBTRADER"),
        @SerializedName("VAF")
        VAF(value = "VAF"),
        @SerializedName("BANKING")
        BANKING(value = "BANKING"),
        @SerializedName("NONE")
        NONE(value = "NONE"),
        @SerializedName("KIDZ")
        KIDZ(value = "KIDZ"),
        @SerializedName("STANLIB")
        STANLIB(value = "STANLIB"),
        @SerializedName("BOL")
        BOL(value = "BOL"),
        @SerializedName("VRC")
        VRC(value = "VRC"),
        @SerializedName("ASI")
        ASI(value = "ASI"),
        @SerializedName("TFIA")
        TFIA(value = "TFIA"),
        @SerializedName("WI")
        WI(value = "WI"),
        @SerializedName("SED")
        SED(value = "SED"),
        @SerializedName("BANKING_AO")
        BANKING_AO(value = "BANKING_AO"),
        @SerializedName("MVNO")
        MVNO(value = "MVNO"),
        @SerializedName("SHYFT")
        SHYFT(value = "SHYFT"),
        @SerializedName("BIZ_FLEX")
        BIZ_FLEX(value = "BIZ_FLEX"),
        @SerializedName("OFFSHORE_GROUP")
        OFFSHORE_GROUP(value = "OFFSHORE_GROUP"),
        @SerializedName("BANKING_GROUP")
        BANKING_GROUP(value = "BANKING_GROUP"),
        @SerializedName("HOME_LOAN")
        HOME_LOAN(value = "HOME_LOAN"),
        @SerializedName("GOALSETTER")
        GOALSETTER(value = "GOALSETTER")
    }

    /**
     * SBIS, PRIVATE_CLIENT and HOME_LOAN also exist in SystemPrincipalKey as separate constants.
     * The constructor picks the enum by field position, so the same text resolves to the right
     * type.
     */
    enum class TileType(val value: String) {
        @SerializedName("ACCOUNT_TILE")
        ACCOUNT_TILE(value = "ACCOUNT_TILE"),
        @SerializedName("IMPULSE_SAVE")
        IMPULSE_SAVE(value = "IMPULSE_SAVE"),
        @SerializedName("SBIS")
        SBIS(value = "SBIS"),
        @SerializedName("RECIPIENTS")
        RECIPIENTS(value = "RECIPIENTS"),
        @SerializedName("PRODUCT_TILE")
        PRODUCT_TILE(value = "PRODUCT_TILE"),
        @SerializedName("PRIVATE_CLIENT")
        PRIVATE_CLIENT(value = "PRIVATE_CLIENT"),
        @SerializedName("SHARE_TRADING_MARKET_OVERVIEW")
        SHARE_TRADING_MARKET_OVERVIEW(value = "SHARE_TRADING_MARKET_OVERVIEW"),
        @SerializedName("SHARE_TRADING_REGISTER")
        SHARE_TRADING_REGISTER(value = "SHARE_TRADING_REGISTER"),
        @SerializedName("REGISTER_TILE")
        REGISTER_TILE(value = "REGISTER_TILE"),
        @SerializedName("LIBRARY")
        LIBRARY(value = "LIBRARY"),
        @SerializedName("NEW")
        NEW(value = "NEW"),
        @SerializedName("EMPTY")
        EMPTY(value = "EMPTY"),
        @SerializedName("SHARE_TRADING_ACCOUNT")
        SHARE_TRADING_ACCOUNT(value = "SHARE_TRADING_ACCOUNT"),
        @SerializedName("SHARE_TRADING_DOWNLOAD")
        SHARE_TRADING_DOWNLOAD(value = "SHARE_TRADING_DOWNLOAD"),
        @SerializedName("ACTIVITY_FEED")
        ACTIVITY_FEED(value = "ACTIVITY_FEED"),
        @SerializedName("PAYMENTS_DUE")
        PAYMENTS_DUE(value = "PAYMENTS_DUE"),
        @SerializedName("YOU_OWE_ME")
        YOU_OWE_ME(value = "YOU_OWE_ME"),
        @SerializedName("VALIDATE_SP")
        VALIDATE_SP(value = "VALIDATE_SP"),
        @SerializedName("WIDGET_TILE")
        WIDGET_TILE(value = "WIDGET_TILE"),
        @SerializedName("ACTIVATE_OTP")
        ACTIVATE_OTP(value = "ACTIVATE_OTP"),
        @SerializedName("HOME_LOAN")
        HOME_LOAN(value = "HOME_LOAN")
    }
}

/*
 * Pairs an optional metadata type with an optional string value, decoded from JSON by Gson and
 * passed through Android Parcels. writeToParcel emits a presence flag and, when set, the enum
 * constant name, then the value string; CREATOR.createFromParcel reads them back in that order.
 * Tile writes a list of these back to back after an element count, so any change to this layout
 * shifts every later read of the enclosing Tile.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TileMetadata (
    @SerializedName("tileMetadataType")
    val tileMetadataType: TileMetadataType? = null,
    @SerializedName("value")
    val value: kotlin.String? = null,
) : Parcelable {

    /**
     * Values: ACCOUNT_UNIQUE_NUMBER,OTHER,GOAL_AMOUNT,GOAL_DATE,GOAL_NAME,TILE_CONFIGURED,BALANCE_PEEK,NOTIFICATION,VAF_LOAN_AMOUNT,VAF_ACCOUNT_BALANCE,OST_PORTFOLIO_WATCH,KIDZ_ID,KIDZ_NOTIFICATION,ACCOUNT_TYPE,CELL_NUMBER,WEB_URL
     */
    enum class TileMetadataType(val value: kotlin.String) {
        /**
         * Each annotation text equals its constant name, but JSON follows the annotation and the
         * parcel follows the constant name, so the two forms diverge if only one of them is
         * changed.
         */
        @SerializedName(value = "ACCOUNT_UNIQUE_NUMBER") ACCOUNT_UNIQUE_NUMBER("ACCOUNT_UNIQUE_NUMBER"),
        @SerializedName(value = "OTHER") OTHER("OTHER"),
        @SerializedName(value = "GOAL_AMOUNT") GOAL_AMOUNT("GOAL_AMOUNT"),
        @SerializedName(value = "GOAL_DATE") GOAL_DATE("GOAL_DATE"),
        @SerializedName(value = "GOAL_NAME") GOAL_NAME("GOAL_NAME"),
        @SerializedName(value = "TILE_CONFIGURED") TILE_CONFIGURED("TILE_CONFIGURED"),
        @SerializedName(value = "BALANCE_PEEK") BALANCE_PEEK("BALANCE_PEEK"),
        @SerializedName(value = "NOTIFICATION") NOTIFICATION("NOTIFICATION"),
        @SerializedName(value = "VAF_LOAN_AMOUNT") VAF_LOAN_AMOUNT("VAF_LOAN_AMOUNT"),
        @SerializedName(value = "VAF_ACCOUNT_BALANCE") VAF_ACCOUNT_BALANCE("VAF_ACCOUNT_BALANCE"),
        @SerializedName(value = "OST_PORTFOLIO_WATCH") OST_PORTFOLIO_WATCH("OST_PORTFOLIO_WATCH"),
        @SerializedName(value = "KIDZ_ID") KIDZ_ID("KIDZ_ID"),
        @SerializedName(value = "KIDZ_NOTIFICATION") KIDZ_NOTIFICATION("KIDZ_NOTIFICATION"),
        @SerializedName(value = "ACCOUNT_TYPE") ACCOUNT_TYPE("ACCOUNT_TYPE"),
        @SerializedName(value = "CELL_NUMBER") CELL_NUMBER("CELL_NUMBER"),
        @SerializedName(value = "WEB_URL") WEB_URL("WEB_URL");
    }

    /**
     * Write to parcel
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null type writes only 0; a set type writes 1 and then its name, for example [1,
        // "GOAL_NAME"], followed by the value string.
        if (tileMetadataType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(tileMetadataType.name)
        }
        dest.writeString(value)
    }

    /**
     * Describe contents
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TileMetadata> = object : Parcelable.Creator<TileMetadata> {
            override fun createFromParcel(parcel: Parcel): TileMetadata {
                var tileMetadataType: TileMetadataType? = null
                var tileMetadataTypeCondition: Int? = parcel.readInt()
                if (tileMetadataTypeCondition == 0) {
                    tileMetadataType = null
                } else {
                    // A name with no matching constant makes valueOf throw
                    // IllegalArgumentException, and a null string after a set flag fails at the !!
                    // with a NullPointerException.
                    tileMetadataType = TileMetadataType.valueOf(parcel.readString()!!)
                }
                var value: kotlin.String? = null
                value = parcel.readString()
                return TileMetadata(
                    tileMetadataType,
                    value,
                )
            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<TileMetadata?> {
                return arrayOfNulls(size)
            }
        }

    }
}

/*
 * Carries a tile's optional error code and message for Gson JSON decoding and for passing through
 * an Android Parcel. writeToParcel and CREATOR.createFromParcel handle the two strings in the same
 * order, code then message, and Tile writes this layout inline after its own presence flag.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TileError (
    @SerializedName("code")
    val code: kotlin.String? = null,
    @SerializedName("message")
    val message: kotlin.String? = null,
) : Parcelable {

    /**
     * Write to parcel
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Strings carry their own null marker, so either field may be null without a presence
        // flag.
        dest.writeString(code)
        dest.writeString(message)
    }

    /**
     * Describe contents
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TileError> = object : Parcelable.Creator<TileError> {
            override fun createFromParcel(parcel: Parcel): TileError {
                var code: kotlin.String? = null
                code = parcel.readString()
                var message: kotlin.String? = null
                message = parcel.readString()
                return TileError(
                    code,
                    message,
                )
            }

            override fun newArray(size: Int): Array<TileError?> {
                return arrayOfNulls(size)
            }
        }

    }
}

/*
 * Describes one source-of-funds amendment (type, amount, whether the amount changed, and a code
 * with its description) for Gson JSON and for Android Parcel transfer. writeToParcel and
 * createFromParcel must handle the five fields in the same order.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class UpdateSourceOfFunds(
        @SerializedName("amendmentType") val amendmentType: String? = null,
        @SerializedName("amount") val amount: BigDecimal? = null,
        @SerializedName("amountChanged") val amountChanged: Boolean? = null,
        @SerializedName("code") val code: String? = null,
        @SerializedName("codeDescription") val codeDescription: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeString(amendmentType)
        // The amount goes through Java serialization, which also carries null, and the reader
        // casts it back with as BigDecimal?.
        dest.writeSerializable(amount)
        // A null flag alone, or a presence flag followed by the value
        dest.writeInt(
                if (amountChanged == null) {
                    0
                } else {
                    // This writeInt(1) runs while the outer argument is still being worked out, so
                    // the flag lands before the value: true writes 1, 1, false writes 1, 0, and
                    // null writes 0.
                    dest.writeInt(1)
                    if (amountChanged) 1 else 0
                })
        dest.writeString(code)
        dest.writeString(codeDescription)

    }

    companion object CREATOR : Parcelable.Creator<UpdateSourceOfFunds> {
        override fun createFromParcel(parcel: Parcel): UpdateSourceOfFunds {
            return UpdateSourceOfFunds(
                    parcel.readString(),
                    parcel.readSerializable() as BigDecimal?,
                    when {
                        // Reads the flag first, and only when it is nonzero reads the value int.
                        parcel.readInt() == 0 -> null
                        else -> parcel.readInt() != 0
                    },
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UpdateSourceOfFunds?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Pairs a BigDecimal amount with a currency string, mapped from JSON by Gson and passed as a
 * Parcel; the parcel constructor reads amount and then currency, in the order writeToParcel writes
 * them.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class AmountCurrency (

        @SerializedName("amount")
        val amount: BigDecimal? = null,

        @SerializedName("currency")
        val currency: String? = null

        ): Parcelable {

        constructor(parcel: Parcel) : this(
                parcel.readSerializable() as BigDecimal?,
                parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // BigDecimal goes through Java serialization, which keeps its scale, so 10.50
                // comes back as 10.50 and not 10.5; a null amount reads back as null.
                parcel.writeSerializable(amount)
                parcel.writeString(currency)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<AmountCurrency> {
                override fun createFromParcel(parcel: Parcel): AmountCurrency {
                        return AmountCurrency(parcel)
                }

                override fun newArray(size: Int): Array<AmountCurrency?> {
                        return arrayOfNulls(size)
                }
        }
}

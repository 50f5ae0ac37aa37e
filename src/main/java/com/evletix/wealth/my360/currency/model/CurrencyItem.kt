/*
 * Carries a currency's name, code and image string, and makes it Parcelable by hand: writeToParcel
 * writes the three strings in order and CurrencyItemCreator reads them back in that same order.
 */
package com.evletix.wealth.my360.currency.model

import android.os.Parcel
import android.os.Parcelable

data class CurrencyItem(
    val name: String,
    val code: String,
    val image: String
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The write order must match the read order in createFromParcel, or the fields come back
     * swapped.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(code)
        dest.writeString(image)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrencyItem> = CurrencyItemCreator()
    }

    class CurrencyItemCreator : Parcelable.Creator<CurrencyItem> {
        override fun createFromParcel(parcel: Parcel) : CurrencyItem {
            // Each !! throws if the parcel yields a null string.
            return CurrencyItem(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CurrencyItem?> {
            return arrayOfNulls(size)
        }


    }
}

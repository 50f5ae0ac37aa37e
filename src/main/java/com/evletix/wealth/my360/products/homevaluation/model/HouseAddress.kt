/*
 * Holds one address search result with its property id and converts it to and from a Parcel by
 * hand.
 */
package com.evletix.wealth.my360.products.homevaluation.model

import android.os.Parcel
import android.os.Parcelable

data class HouseAddress(
    val searchString: String,
    val propertyId: Long
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(searchString)
        dest.writeLong(propertyId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<HouseAddress> = object : Parcelable.Creator<HouseAddress> {
            override fun createFromParcel(source: Parcel): HouseAddress {
                // Fields are read in the order writeToParcel writes them, string then long.
                // Changing one side alone misreads the parcel, and a null string fails this
                // assertion.
                val searchString = source.readString()!!
                val propertyId = source.readLong()
                return HouseAddress(searchString, propertyId)
            }

            override fun newArray(size: Int): Array<HouseAddress?> {
                return arrayOfNulls(size)
            }
        }
    }
}

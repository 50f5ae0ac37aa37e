/*
 * Holds one postal address as Gson maps it from JSON by the keys in SerializedName, and carries it
 * between Android components as a Parcel. The parcel constructor rebuilds an instance by reading
 * values in exactly the order writeToParcel writes them, so the two must change together. Kotlin
 * evaluates constructor arguments left to right, which keeps the reads in that order. The nullable
 * Boolean and the Usage list are framed with an int presence flag so that null survives the round
 * trip.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlinx.parcelize.parcelableCreator

data class Address (

        @SerializedName("address1")
        val address1: String? = null,

        @SerializedName("address2")
        val address2: String? = null,

        @SerializedName("address3")
        val address3: String? = null,

        @SerializedName("address4")
        val address4: String? = null,

        @SerializedName("addressType")
        val addressType: List<String>? = null,

        @SerializedName("city")
        val city: String? = null,

        @SerializedName("combinedAddress")
        val combinedAddress: String? = null,

        @SerializedName("contactName")
        val contactName: String? = null,

        @SerializedName("country")
        val country: String? = null,

        @SerializedName("createdDate")
        val createdDate: Date? = null,

        @SerializedName("language")
        val language: String? = null,

        @SerializedName("note")
        val note: String? = null,

        @SerializedName("postalCode")
        val postalCode: String? = null,

        @SerializedName("preferred")
        val preferred: Boolean? = null,

        @SerializedName("province")
        val province: String? = null,

        @SerializedName("suburb")
        val suburb: String? = null,

        @SerializedName("usages")
        val usages: List<Usage>? = null,

        @SerializedName("validTo")
        val validTo: Date? = null

        ): Parcelable {

        /**
         * Reads a parcel produced by writeToParcel. Adding, dropping or moving a field on only one
         * side shifts every later read and yields wrong values or an exception. Strings, the
         * string list and Dates carry their own null marker, so they need no separate flag.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                // presence flag, then the value
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                // presence flag, then size and items
                if (parcel.readInt() == 0) {
                        null
                } else {
                        val count = parcel.readInt()
                        val list = ArrayList<Usage>(count)
                        repeat(count) {
                                // Items were written without a class name, so the Usage creator is
                                // looked up here directly; Usage must expose a creator that
                                // parcelableCreator can find.
                                list.add(parcelableCreator<Usage>().createFromParcel(parcel))
                        }
                        list
                },
                parcel.readSerializable() as Date?) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(address1)
                parcel.writeString(address2)
                parcel.writeString(address3)
                parcel.writeString(address4)
                // writeStringList marks a null list itself, and createStringArrayList in the
                // constructor turns that mark back into null.
                parcel.writeStringList(addressType)
                parcel.writeString(city)
                parcel.writeString(combinedAddress)
                parcel.writeString(contactName)
                parcel.writeString(country)
                parcel.writeSerializable(createdDate)
                parcel.writeString(language)
                parcel.writeString(note)
                parcel.writeString(postalCode)
                // For example, false writes 1 then 0, and the reader sees flag 1 and value 0,
                // giving false. Null writes only 0, and the reader stops after the flag.
                if (preferred == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(if (preferred) 1 else 0)
                }
                parcel.writeString(province)
                parcel.writeString(suburb)
                // Two usages write 1, then 2, then each item's fields in list order. An empty list
                // writes 1, 0 and reads back as an empty list, not null.
                if (usages == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(usages.size)
                        for (usage in usages) {
                                usage.writeToParcel(parcel, flags)
                        }
                }
                parcel.writeSerializable(validTo)
        }

        override fun describeContents(): Int {
                return 0
        }

        /**
         * Named CREATOR so that the companion is exposed as the static CREATOR field the Android
         * framework looks up to unparcel an Address.
         */
        companion object CREATOR : Parcelable.Creator<Address> {
                override fun createFromParcel(parcel: Parcel): Address {
                        return Address(parcel)
                }

                override fun newArray(size: Int): Array<Address?> {
                        return arrayOfNulls(size)
                }
        }
}

/*
 * Holds a person's contact and identity details and makes them Parcelable by hand. Every field but
 * idType is nullable, and idType defaults to "01". writeToParcel writes the eight fields in
 * declaration order, and ClientCreator reads them back in that same order as constructor
 * arguments. Any field added or reordered must change both sides together.
 */
package com.evletix.wealth.stl.model

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import androidx.annotation.Keep

/**
 * Stops code shrinking from removing or renaming the class.
 */
@Keep
data class Client(
  var firstName: String? = null,
  var surname: String? = null,
  var idNumber: String? = null,
  var passport: String? = null,
  var email: String? = null,
  var contactNumber: String? = null,
  var relationship: String? = null,
  var idType: String = "01"
) : Parcelable {

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(surname)
        parcel.writeString(idNumber)
        parcel.writeString(passport)
        parcel.writeString(email)
        parcel.writeString(contactNumber)
        parcel.writeString(relationship)
        parcel.writeString(idType)
    }

    class ClientCreator : Creator<Client> {
        override fun createFromParcel(parcel: Parcel): Client {
            // The argument order matches the write order in writeToParcel; the last read is
            // asserted non-null because idType is written from a non-null property.
            return Client(
              parcel.readString(),
              parcel.readString(),
              parcel.readString(),
              parcel.readString(),
              parcel.readString(),
              parcel.readString(),
              parcel.readString(),
              parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Client?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Creator<Client> = ClientCreator()
    }
}

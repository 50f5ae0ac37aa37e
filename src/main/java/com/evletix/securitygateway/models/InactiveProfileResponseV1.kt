/*
 * Holds an inactive profile's four string fields, mapped to JSON names by Gson and parcelled as
 * four strings in declaration order, which Creator reads back in the same order.
 */
package com.evletix.securitygateway.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InactiveProfileResponseV1(
    @SerializedName("personUuid")
    val personUuid: String,
    @SerializedName("preferredName")
    val preferredName: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("username")
    val username: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order of these writes defines the parcel layout. Swapping two writes without
        // swapping the matching reads would silently exchange values, for example email and
        // username.
        dest.writeString(personUuid)
        dest.writeString(preferredName)
        dest.writeString(email)
        dest.writeString(username)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<InactiveProfileResponseV1> {
        override fun createFromParcel(parcel: Parcel): InactiveProfileResponseV1 {
            // Each readString()!! throws if the parcel gives back a null string.
            return InactiveProfileResponseV1(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<InactiveProfileResponseV1?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InactiveProfileResponseV1> = Creator()
    }
}

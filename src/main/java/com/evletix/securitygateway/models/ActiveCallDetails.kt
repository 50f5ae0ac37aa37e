/*
 * Holds an optional agent name, contact number and extra info, keyed for Gson through
 * SerializedName and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the three strings in the same order, because a parcel
 * carries no field names.
 */
package com.evletix.securitygateway.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ActiveCallDetails(
    @SerializedName("agentName") val agentName: String? = null,
    @SerializedName("contactNumber") val contactNumber: String? = null,
    @SerializedName("additionalInfo") val additionalInfo: String? = null,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(agentName)
        dest.writeString(contactNumber)
        dest.writeString(additionalInfo)
    }

    companion object CREATOR : Parcelable.Creator<ActiveCallDetails> {
        override fun createFromParcel(parcel: Parcel): ActiveCallDetails {
            // A string written as null reads back as null, so each absent field comes back as
            // null.
            return ActiveCallDetails(
                agentName = parcel.readString(),
                contactNumber = parcel.readString(),
                additionalInfo = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ActiveCallDetails?> {
            return arrayOfNulls(size)
        }
    }
}

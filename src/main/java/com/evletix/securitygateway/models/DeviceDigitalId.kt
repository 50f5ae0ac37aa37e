/*
 * Holds a device's digital-id record. Gson maps it by its serialized names, and as a Parcelable it
 * can be passed between Android components. The parcel constructor reads the fields in exactly the
 * order writeToParcel writes them, so any field added or moved must change on both sides together.
 */
package com.evletix.securitygateway.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DeviceDigitalId(
    @SerializedName("diSequence") val diSequence: Long,
    @SerializedName("username") val username: String,
    @SerializedName("nokNokUsername") val nokNokUsername: String,
    @SerializedName("preferredName") val preferredName: String? = null
): Parcelable {
    /**
     * The two !! reads throw if the parcel holds null for username or nokNokUsername; only
     * preferredName may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(diSequence)
        parcel.writeString(username)
        parcel.writeString(nokNokUsername)
        parcel.writeString(preferredName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeviceDigitalId> {
        override fun createFromParcel(parcel: Parcel): DeviceDigitalId {
            return DeviceDigitalId(parcel)
        }

        override fun newArray(size: Int): Array<DeviceDigitalId?> {
            return arrayOfNulls(size)
        }
    }
}

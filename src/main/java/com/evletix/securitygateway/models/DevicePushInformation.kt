/*
 * Wraps one push token so Gson can map it and Android can pass it as a Parcelable; the parcel
 * constructor reads back the single string that writeToParcel writes.
 */
package com.evletix.securitygateway.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DevicePushInformation(
    @SerializedName("pushToken") val pushToken: String
): Parcelable {
    /**
     * Throws on a null string in the parcel, since pushToken must be non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pushToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DevicePushInformation> {
        override fun createFromParcel(parcel: Parcel): DevicePushInformation {
            return DevicePushInformation(parcel)
        }

        override fun newArray(size: Int): Array<DevicePushInformation?> {
            return arrayOfNulls(size)
        }
    }
}

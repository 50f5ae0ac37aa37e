/*
 * Wraps a possibly null list of Device records from JSON and passes it through a Parcel. Each
 * device is written inline using Device's own parcel format.
 */
package com.evletix.platform.auth.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DevicesResponse(
    @SerializedName("devices")
    val devices: List<Device>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Layout is flag, count, then each device's fields back to back. An empty list writes 1,0,
        // which keeps it distinct from null, written as a single 0.
        devices?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { device -> device.writeToParcel(dest, flags) }
        } ?: run { dest.writeInt(0) }
    }

    class DevicesResponseCreator : Parcelable.Creator<DevicesResponse> {
        /**
         * The flag is read before the count. Device.CREATOR then runs count times, and each run
         * consumes exactly one device's fields. The result is a new list built by map.
         */
        override fun createFromParcel(parcel: Parcel): DevicesResponse {
            return DevicesResponse(
                if (parcel.readInt() == 0) null else (
                    0 until parcel.readInt()
                    ).map { Device.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<DevicesResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DevicesResponse> = DevicesResponseCreator()
    }
}

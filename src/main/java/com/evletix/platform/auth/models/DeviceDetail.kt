/*
 * Holds three optional device strings, which Gson maps by JSON name, and copies them to and from a
 * Parcel. Each string is written and read directly as a nullable value.
 */
package com.evletix.platform.auth.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeviceDetail(

    @SerializedName("id")
    private val id: String? = null,

    @SerializedName("info")
    private val info: String? = null,

    @SerializedName("type")
    private val type: String? = null

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order id, info, type must match the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(info)
        dest.writeString(type)
    }

    class DeviceDetailCreator : Parcelable.Creator<DeviceDetail> {
        /**
         * The three reads fill the constructor positions id, info, type in that order.
         */
        override fun createFromParcel(parcel: Parcel) = DeviceDetail(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<DeviceDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceDetail> = DeviceDetailCreator()
    }
}

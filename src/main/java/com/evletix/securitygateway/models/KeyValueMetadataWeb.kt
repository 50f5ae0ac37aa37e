/*
 * A key and value string pair that Gson can build from JSON and that crosses Android component
 * boundaries as a Parcel, written key first and then value, and read back in the same order by
 * CREATOR.
 */
package com.evletix.securitygateway.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class KeyValueMetadataWeb(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("value")
    val value: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(key)
        writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<KeyValueMetadataWeb> {
            override fun newArray(size: Int): Array<KeyValueMetadataWeb?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): KeyValueMetadataWeb {
                return KeyValueMetadataWeb(parcel.readString(), parcel.readString())
            }
        }
    }
}

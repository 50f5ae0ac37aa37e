/*
 * Carries a single optional key and value pair read from JSON, and makes it Parcelable by writing
 * the key and then the value as strings.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
data class KeyValueMetadata(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("value")
    val value: String? = null
) : Parcelable {
    /**
     * Reads in the same order that writeToParcel writes, and readString returns null where a null
     * was written, so a missing key or value is kept through the round trip.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(key)
        writeString(value)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KeyValueMetadata> = object : Parcelable.Creator<KeyValueMetadata> {
            override fun createFromParcel(source: Parcel): KeyValueMetadata = KeyValueMetadata(source)
            override fun newArray(size: Int): Array<KeyValueMetadata?> = arrayOfNulls(size)
        }
    }
}

/*
 * Describes a location as a distance string, three address lines and latitude and longitude
 * coordinates, mapped from JSON and written to the parcel field by field. The coordinates are
 * BigDecimal, so they are written with writeSerializable and cast back on read, which keeps their
 * exact decimal digits instead of turning them into doubles.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

@StabilityInferred(parameters = 0)
data class LocationAddress(
    @SerializedName("distance")
    val distance: String? = null,
    @SerializedName("latitude")
    val latitude: BigDecimal? = null,
    @SerializedName("line1")
    val line1: String? = null,
    @SerializedName("line2")
    val line2: String? = null,
    @SerializedName("line3")
    val line3: String? = null,
    @SerializedName("longitude")
    val longitude: BigDecimal? = null
) : Parcelable {
    /**
     * The read order must mirror writeToParcel: a string, then a BigDecimal, then three strings,
     * then a BigDecimal. Swapping a string slot and a serializable slot would misread the parcel.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readSerializable() as BigDecimal?,
        source.readString(),
        source.readString(),
        source.readString(),
        source.readSerializable() as BigDecimal?
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(distance)
        writeSerializable(latitude)
        writeString(line1)
        writeString(line2)
        writeString(line3)
        writeSerializable(longitude)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationAddress> = object : Parcelable.Creator<LocationAddress> {
            override fun createFromParcel(source: Parcel): LocationAddress = LocationAddress(source)
            override fun newArray(size: Int): Array<LocationAddress?> = arrayOfNulls(size)
        }
    }
}

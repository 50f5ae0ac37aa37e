/*
 * Holds one identity document record that Gson fills from JSON through the SerializedName keys,
 * and that can be passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor work as a pair: the constructor reads the five fields in exactly the order they are
 * written. Any field that is added, removed or reordered must be changed in both places.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import java.util.Date

@StabilityInferred(parameters = 0)
data class Identity(
    @SerializedName("expiryDate")
    val expiryDate: Date? = null,
    @SerializedName("identityType")
    val identityType: String? = null,
    @SerializedName("issueCountryCode")
    val issueCountryCode: String? = null,
    @SerializedName("issueDate")
    val issueDate: Date? = null,
    @SerializedName("value")
    val value: String? = null
) : Parcelable {
    /**
     * Dates go through Java serialization, and a null Date comes back as null because
     * writeSerializable records the null and readSerializable returns it.
     */
    constructor(source: Parcel) : this(
        source.readSerializable() as Date?,
        source.readString(),
        source.readString(),
        source.readSerializable() as Date?,
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeSerializable(expiryDate)
        writeString(identityType)
        writeString(issueCountryCode)
        writeSerializable(issueDate)
        writeString(value)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Identity> = object : Parcelable.Creator<Identity> {
            override fun createFromParcel(source: Parcel): Identity = Identity(source)
            override fun newArray(size: Int): Array<Identity?> = arrayOfNulls(size)
        }
    }
}

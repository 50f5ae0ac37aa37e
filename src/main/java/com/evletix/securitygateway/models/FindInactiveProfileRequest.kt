/*
 * Wraps an identity number string, keyed "identityNumber" for Gson, and parcels it as a single
 * string.
 */
package com.evletix.securitygateway.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FindInactiveProfileRequest(
    @SerializedName("identityNumber") val identityNumber: String
) : Parcelable {
    /**
     * The !! makes a null string in the parcel throw instead of producing an instance.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identityNumber)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FindInactiveProfileRequest> {
        override fun createFromParcel(parcel: Parcel): FindInactiveProfileRequest = FindInactiveProfileRequest(parcel)
        override fun newArray(size: Int): Array<FindInactiveProfileRequest?> = arrayOfNulls(size)
    }
}

/*
 * Carries an active-call flag and optional ActiveCallDetails, keyed for Gson and made Parcelable.
 * The parcel holds an int for the flag, an int marker telling whether details follow, then the
 * details in ActiveCallDetails' own layout. createFromParcel reads them back in that same order.
 */
package com.evletix.securitygateway.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ActiveCallInformationResponse(
    @SerializedName("activeCall") val activeCall: Boolean,
    @SerializedName("callDetails") val callDetails: ActiveCallDetails? = null,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The boolean is stored as 1 or 0, and any nonzero int reads back as true.
        dest.writeInt(if (activeCall) 1 else 0)
        // The 0/1 marker lets the reader restore a null callDetails without reading any
        // ActiveCallDetails fields.
        if (callDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            callDetails.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ActiveCallInformationResponse> {
        override fun createFromParcel(parcel: Parcel): ActiveCallInformationResponse {
            return ActiveCallInformationResponse(
                activeCall = parcel.readInt() != 0,
                callDetails = if (parcel.readInt() == 0) null else ActiveCallDetails.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ActiveCallInformationResponse?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Wraps one message string, read from the JSON key "message" and parcelled as a single string.
 */
package com.evletix.securitygateway.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FidoRegistrationRequest(
    @SerializedName("message") val message: String
) : Parcelable {
    /**
     * The !! throws a NullPointerException if the parcel holds a null string where the message
     * belongs.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FidoRegistrationRequest> {
        override fun createFromParcel(parcel: Parcel): FidoRegistrationRequest = FidoRegistrationRequest(parcel)
        override fun newArray(size: Int): Array<FidoRegistrationRequest?> = arrayOfNulls(size)
    }
}

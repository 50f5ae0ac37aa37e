/*
 * Carries an id, the OTP the user entered and the session id as a request body serialized by Gson.
 * It is Parcelable so it can be passed between Android components.
 */
package com.evletix.platform.ping.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ValidateOtpRequest(

    @SerializedName("id")
    private val id: String,

    @SerializedName("otp")
    private val otp: String,

    @SerializedName("sessionId")
    private val sessionId: String
) : Parcelable {

    /**
     * Reads the three strings in the same order that writeToParcel writes them. Reordering either
     * side would swap values such as otp and sessionId.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(otp)
        dest.writeString(sessionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ValidateOtpRequest> {
        override fun createFromParcel(parcel: Parcel): ValidateOtpRequest {
            return ValidateOtpRequest(parcel)
        }

        override fun newArray(size: Int): Array<ValidateOtpRequest?> {
            return arrayOfNulls(size)
        }
    }
}

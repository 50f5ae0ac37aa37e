/*
 * Carries an id and session id for a resend-OTP call under the annotated Gson keys, and is
 * Parcelable with both strings written and read in that order.
 */
package com.evletix.platform.ping.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResendOtpRequest(
    @SerializedName("id")
    private val id: String,
    @SerializedName("sessionId")
    private val sessionId: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(sessionId)
    }

    companion object CREATOR : Parcelable.Creator<ResendOtpRequest> {
        override fun createFromParcel(parcel: Parcel): ResendOtpRequest {
            // The first read is the id and the second the session id; each !! throws if a null was
            // written.
            return ResendOtpRequest(parcel.readString()!!,parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ResendOtpRequest?> {
            return arrayOfNulls(size)
        }
    }
}

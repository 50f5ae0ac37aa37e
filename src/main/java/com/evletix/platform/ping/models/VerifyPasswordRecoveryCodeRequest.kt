/*
 * Holds the account id, a password recovery code and the session id that are sent to verify that
 * code. Gson supplies the field names, and Parcelable support lets it travel between Android
 * components.
 */
package com.evletix.platform.ping.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VerifyPasswordRecoveryCodeRequest(

    @SerializedName("id")
    private val id: String,

    @SerializedName("recoveryCode")
    private val recoveryCode: String,

    @SerializedName("sessionId")
    private val sessionId: String
) : Parcelable {

    /**
     * Reads three strings in the order that writeToParcel writes id, recoveryCode and sessionId. A
     * null string throws at the non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(recoveryCode)
        dest.writeString(sessionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VerifyPasswordRecoveryCodeRequest> {
        override fun createFromParcel(parcel: Parcel): VerifyPasswordRecoveryCodeRequest {
            return VerifyPasswordRecoveryCodeRequest(parcel)
        }

        override fun newArray(size: Int): Array<VerifyPasswordRecoveryCodeRequest?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds an access token and its expiry value, mapped from JSON by Gson and passed between Android
 * components through a Parcel. writeToParcel and CREATOR must keep the same field order and types.
 */
package com.evletix.securitygateway.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * @constructor
 * @param accessToken The access token.
 * @param expiresIn Time after which the token will expire.
 */
data class RescopeTokenResponseV1(
    @SerializedName("accessToken") val accessToken: String,
    @SerializedName("expiresIn") val expiresIn: Int
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(accessToken)
        // expiresIn is written as an Int, so the reader must use readInt in this same position.
        writeInt(expiresIn)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RescopeTokenResponseV1> {
            override fun newArray(size: Int) = arrayOfNulls<RescopeTokenResponseV1?>(size)
            // The token read uses !!, so a null string fails with NullPointerException; readInt
            // returns a primitive, so expiresIn has no null case.
            override fun createFromParcel(source: Parcel) = RescopeTokenResponseV1(
                source.readString()!!,
                source.readInt()
            )
        }
    }
}

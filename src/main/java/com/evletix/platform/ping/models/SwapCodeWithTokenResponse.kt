/*
 * Holds the token set returned when an authorization code is exchanged. Gson maps the snake_case
 * JSON keys onto the private fields, and the Parcelable members let the object pass between
 * Android components. The parcel constructor, writeToParcel and CREATOR form one round trip, so
 * their field order must stay identical.
 */
package com.evletix.platform.ping.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SwapCodeWithTokenResponse(

    @SerializedName("access_token")
    private val accessToken: String,

    @SerializedName("refresh_token")
    private val refreshToken: String,

    @SerializedName("id_token")
    private val idToken: String,

    @SerializedName("token_type")
    private val tokenType: String,

    @SerializedName("expires_in")
    private val expiresIn: Int
) : Parcelable {

    /**
     * Reads four strings and then one int, in the same order that writeToParcel writes them. A
     * null string in the parcel throws at the non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accessToken)
        dest.writeString(refreshToken)
        dest.writeString(idToken)
        dest.writeString(tokenType)
        dest.writeInt(expiresIn)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SwapCodeWithTokenResponse> {
        override fun createFromParcel(parcel: Parcel): SwapCodeWithTokenResponse {
            return SwapCodeWithTokenResponse(parcel)
        }

        override fun newArray(size: Int): Array<SwapCodeWithTokenResponse?> {
            return arrayOfNulls(size)
        }
    }
}

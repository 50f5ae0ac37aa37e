/*
 * Carries a single optional access token string from JSON and passes it through a Parcel as one
 * nullable string.
 */
package com.evletix.platform.auth.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ExchangeResponse(

    @SerializedName("accessToken")
    private val accessToken: String? = null

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The token is written as-is. A null token is read back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accessToken)
    }

    class ExchangeResponseCreator : Parcelable.Creator<ExchangeResponse> {
        override fun createFromParcel(parcel: Parcel) = ExchangeResponse(
            parcel.readString()
        )

        override fun newArray(size: Int): Array<ExchangeResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExchangeResponse> = ExchangeResponseCreator()
    }
}

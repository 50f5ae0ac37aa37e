/*
 * Carries a client id and a scope string that Gson maps to JSON keys of the same names, and that
 * can be passed between Android components as a Parcelable.
 */
package com.evletix.securitygateway.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RescopeTokenRequestV1(
    @SerializedName("clientId") val clientId: String,
    @SerializedName("scopes") val scopes: String
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes clientId then scopes, and createFromParcel reads them back in that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(clientId)
        writeString(scopes)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RescopeTokenRequestV1> {
            override fun newArray(size: Int) = arrayOfNulls<RescopeTokenRequestV1?>(size)
            // Both reads use !!, so a parcel holding a null string throws NullPointerException
            // here.
            override fun createFromParcel(source: Parcel) = RescopeTokenRequestV1(
                source.readString()!!,
                source.readString()!!
            )
        }
    }
}

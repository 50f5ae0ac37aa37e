/*
 * Holds a preferred name, email and username that Gson serializes under the annotated JSON keys
 * and that can also travel inside an Android Parcel. writeToParcel writes the three strings in
 * constructor order and createFromParcel reads them back in that same order, so any added field
 * must go into both at the same position.
 */
package com.evletix.platform.ping.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProfileUpdateRequest(
    @SerializedName("preferredName")
    private val preferredName: String,
    @SerializedName("email")
    private val email: String,
    @SerializedName("username")
    private val username: String
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(preferredName)
        parcel.writeString(email)
        parcel.writeString(username)
    }
    companion object CREATOR : Parcelable.Creator<ProfileUpdateRequest> {
        override fun createFromParcel(parcel: Parcel): ProfileUpdateRequest {
            // Each !! throws a NullPointerException if the string at that position was written as
            // null.
            return ProfileUpdateRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ProfileUpdateRequest?> {
            return arrayOfNulls(size)
        }

    }

}

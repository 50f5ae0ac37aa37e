/*
 * Collects the details for registering a user (id, preferred name, email, username, password and
 * session id) for Gson to serialize under the annotated keys; it is also Parcelable. The parcel
 * format is the six strings in constructor order, read back in that order by createFromParcel.
 */
package com.evletix.platform.ping.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RegisterUserRequest(
    @SerializedName("id")
    private val id: String,
    @SerializedName("preferredName")
    private val preferredName: String,
    @SerializedName("email")
    private val email: String,
    @SerializedName("username")
    private val username: String,
    @SerializedName("password")
    private val password: String,
    @SerializedName("sessionId")
    private val sessionId: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            writeString(preferredName)
            writeString(email)
            writeString(username)
            writeString(password)
            writeString(sessionId)
        }
    }

    companion object CREATOR : Parcelable.Creator<RegisterUserRequest> {
        override fun createFromParcel(parcel: Parcel): RegisterUserRequest {
            // Six positional strings of one type: reordering either this list or the writes in
            // writeToParcel swaps values, e.g. email and username, without any error.
            return RegisterUserRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RegisterUserRequest?> {
            return arrayOfNulls(size)
        }
    }
}

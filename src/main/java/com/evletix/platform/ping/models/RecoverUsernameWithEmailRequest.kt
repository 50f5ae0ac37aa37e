/*
 * Carries an id, email and session id for a username recovery call, serialized by Gson under the
 * annotated keys and also Parcelable. The parcel holds the three strings in declaration order with
 * no tags, so the writes in writeToParcel and the reads in createFromParcel must stay in step.
 */
package com.evletix.platform.ping.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RecoverUsernameWithEmailRequest(
    @SerializedName("id")
    private val id: String,
    @SerializedName("email")
    private val email: String,
    @SerializedName("sessionId")
    private val sessionId: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            writeString(email)
            writeString(sessionId)
        }
    }

    companion object CREATOR : Parcelable.Creator<RecoverUsernameWithEmailRequest> {
        override fun createFromParcel(parcel: Parcel): RecoverUsernameWithEmailRequest {
            // Argument order here must match the write order id, email, sessionId; swapping two
            // would silently mix values, since all three are strings.
            return RecoverUsernameWithEmailRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RecoverUsernameWithEmailRequest?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Holds a non-null handle and message for deleting an authenticator and parcels them as two
 * strings, handle first and then message. createFromParcel reads them back in that same order.
 */
package com.evletix.platform.auth.models

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * Model for a delete authenticator request
 * @property handle Handle
 * @property message Message
 */
@StabilityInferred(parameters = 1)
data class DeleteAuthenticatorRequest(
    /**
     * Handle
     */
    @SerializedName("handle")
    private val handle: String,
    /**
     * Message
     */
    @SerializedName("message")
    private val message: String
) : Parcelable {
    /**
     * @see Parcelable.describeContents
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * @see Parcelable.writeToParcel
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Swapping these two writes without also swapping the reads would silently exchange handle
        // and message after unparceling.
        dest.writeString(handle)
        dest.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<DeleteAuthenticatorRequest> {
        /**
         * @see Parcelable.Creator.createFromParcel
         */
        override fun createFromParcel(parcel: Parcel): DeleteAuthenticatorRequest {
            // Each !! throws NullPointerException if the string read back is null, because both
            // constructor parameters are non-null.
            return DeleteAuthenticatorRequest(parcel.readString()!!, parcel.readString()!!)
        }

        /**
         * @see Parcelable.Creator.newArray
         */
        override fun newArray(size: Int): Array<DeleteAuthenticatorRequest?> {
            return arrayOfNulls(size)
        }
    }
}

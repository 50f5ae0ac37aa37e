/*
 * Wraps the single non-null message of a delete authenticator response and parcels it as one
 * string, which createFromParcel reads back into a new instance.
 */
package com.evletix.platform.auth.models

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * Model for a delete authenticator response
 * @property message Message
 */
@StabilityInferred(parameters = 1)
data class DeleteAuthenticatorV2Response(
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
        dest.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<DeleteAuthenticatorV2Response> {
        /**
         * @see Parcelable.Creator.createFromParcel
         */
        override fun createFromParcel(parcel: Parcel): DeleteAuthenticatorV2Response {
            // The !! throws NullPointerException when the parcel holds a null string, because
            // message is declared non-null.
            return DeleteAuthenticatorV2Response(parcel.readString()!!)
        }

        /**
         * @see Parcelable.Creator.newArray
         */
        override fun newArray(size: Int): Array<DeleteAuthenticatorV2Response?> {
            // Returns an array of the requested size with every slot set to null, as the
            // Parcelable.Creator contract expects.
            return arrayOfNulls(size)
        }
    }
}

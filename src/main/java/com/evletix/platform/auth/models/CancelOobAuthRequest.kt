/*
 * Parcels a single non-null nnlData string as one string entry, which CREATOR reads back from the
 * same position.
 */
package com.evletix.platform.auth.models

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * Model for canceling out of band authentication request message
 * @property nnlData NNL data
 */
@StabilityInferred(parameters = 1)
data class CancelOobAuthRequest(
    /**
     * NNL data
     */
    @SerializedName("nnlData")
    private val nnlData: String
) : Parcelable {
    /**
     * Returns 0 because the only field is a string and the parcel holds no file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(nnlData)
    }

    companion object CREATOR : Parcelable.Creator<CancelOobAuthRequest> {
        override fun createFromParcel(parcel: Parcel): CancelOobAuthRequest {
            // The !! makes a null string in the parcel throw NullPointerException here, because
            // the constructor requires a non-null nnlData.
            return CancelOobAuthRequest(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CancelOobAuthRequest?> {
            return arrayOfNulls(size)
        }
    }
}

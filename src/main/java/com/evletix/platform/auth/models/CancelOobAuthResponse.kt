/*
 * Holds the optional additional info, id and status code of a cancel response and parcels them in
 * that order. The nested AdditionalInfo and the Long each get a presence int, 0 for null and 1 for
 * present. The id has no flag because writeString accepts null.
 */
package com.evletix.platform.auth.models

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Model for canceling out of band authentication request response message
 * @property additionalInfo Additional info
 * @property id ID
 * @property statusCode Status code
 */
@StabilityInferred(parameters = 0)
data class CancelOobAuthResponse(
    /**
     * Additional info
     */
    @SerializedName("additionalInfo")
    private val additionalInfo: AdditionalInfo? = null,
    /**
     * ID
     */
    @SerializedName("id")
    private val id: String? = null,
    /**
     * Status code
     */
    @SerializedName("statusCode")
    private val statusCode: Long? = null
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
        if (additionalInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // After the 1, AdditionalInfo writes its own data, and its creator must consume all of
            // it before the id is read.
            additionalInfo.writeToParcel(dest, flags)
        }
        dest.writeString(id)
        // A statusCode of 200 writes 1 and then the long 200, while a null statusCode writes only
        // 0.
        if (statusCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(statusCode)
        }
    }

    companion object CREATOR : Parcelable.Creator<CancelOobAuthResponse> {
        /**
         * @see Parcelable.Creator.createFromParcel
         */
        override fun createFromParcel(parcel: Parcel): CancelOobAuthResponse {
            // Arguments are evaluated left to right, so the reads follow the same order as
            // writeToParcel.
            return CancelOobAuthResponse(
                if (parcel.readInt() == 0) null else parcelableCreator<AdditionalInfo>().createFromParcel(parcel), parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        /**
         * @see Parcelable.Creator.newArray
         */
        override fun newArray(size: Int): Array<CancelOobAuthResponse?> {
            return arrayOfNulls(size)
        }
    }
}

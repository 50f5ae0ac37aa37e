/*
 * Carries oobRefId and message, both required, and an optional needDetails number as a Gson
 * request body. It also copies them through a Parcel in a fixed order.
 */
package com.evletix.platform.auth.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FinishOobAuthRequest(

    @SerializedName("oobRefId")
    private val oobRefId: String,

    @SerializedName("message")
    private val message: String,

    @SerializedName("needDetails")
    private val needDetails: Int?

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(oobRefId)
        dest.writeString(message)
        // needDetails 5 is written as 1,5. null is written as a single 0.
        needDetails?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: run { dest.writeInt(0) }
    }

    class FinishOobAuthRequestCreator : Parcelable.Creator<FinishOobAuthRequest> {
        override fun createFromParcel(parcel: Parcel): FinishOobAuthRequest {
            // The !! on both strings enforces the non-null constructor parameters. The flag read
            // comes before the value read, matching writeToParcel.
            return FinishOobAuthRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FinishOobAuthRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FinishOobAuthRequest> = FinishOobAuthRequestCreator()
    }
}

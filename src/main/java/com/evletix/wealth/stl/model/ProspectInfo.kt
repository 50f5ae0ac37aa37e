/*
 * Makes a prospect ID and reporter ID pair Parcelable by hand. writeToParcel writes prospectId and
 * then reporterId, and ProspectInfoCreator reads them back in that order. Each read is asserted
 * non-null, which holds because both properties are non-null when written.
 */
package com.evletix.wealth.stl.model

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import androidx.annotation.Keep

@Keep
data class ProspectInfo(
  var prospectId: String,
  var reporterId: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(prospectId)
        parcel.writeString(reporterId)
    }

    class ProspectInfoCreator : Creator<ProspectInfo> {
        override fun createFromParcel(parcel: Parcel): ProspectInfo {
            return ProspectInfo(
              parcel.readString()!!,
              parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ProspectInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field so Android can find the creator when unparcelling.
         */
        @JvmField
        val CREATOR: Creator<ProspectInfo> =
            ProspectInfoCreator()
    }
}

/*
 * Holds one device's login, verification and push-preference data and makes it Parcelable by hand.
 * writeToParcel writes the six fields in a fixed order, and Creator reads them back in that same
 * order, so both must change together.
 */
package com.evletix.mobileframework.library.profile.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Stable
import com.evletix.mobileframework.library.annotation.Default
import java.util.Date

/**
 * Represents a device
 */
@Stable
 data class Device @Default constructor(
        val name: String,
        val lastLoggedIn: Date?,
        val uniqueIdentifier: String,
        val verificationDate: Date?,
        val verificationChannel: String?,
        val preferredPushDevice: Boolean
) :Parcelable {
        override fun describeContents(): Int {
                return 0
        }

        /**
         * The dates go through writeSerializable so null survives, and the flag is stored as an
         * int, 1 or 0.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(name)
                dest.writeSerializable(lastLoggedIn)
                dest.writeString(uniqueIdentifier)
                dest.writeSerializable(verificationDate)
                dest.writeString(verificationChannel)
                dest.writeInt(if (preferredPushDevice) 1 else 0)
        }

        class Creator : Parcelable.Creator<Device> {
                override fun createFromParcel(parcel: Parcel): Device {
                        // The !! on name and uniqueIdentifier throws if the parcel holds null
                        // there, while verificationChannel may stay null; any nonzero int reads
                        // back as true.
                        val device = Device(
                                parcel.readString()!!,
                                parcel.readSerializable() as Date?,
                                parcel.readString()!!,
                                parcel.readSerializable() as Date?,
                                parcel.readString(),
                                parcel.readInt() != 0)
                        return device
                }

                override fun newArray(size: Int): Array<Device?> {
                        return arrayOfNulls(size)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Device> = Creator()
        }
}

/*
 * Builds a display model of one device from a Device and lets it pass through a Parcel. create
 * turns the last-login time into a formatted string or a fallback text, and derives the isTrusted
 * and current-device flags. writeToParcel and ParcelCreator must agree on field order (name,
 * lastSignIn, isTrusted, uniqueId, isPreferredDevice, isCurrentDevice), with each boolean stored
 * as an int, 1 or 0.
 */
package com.evletix.mobile.android.platform.settings.device.list

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.evletix.mobile.android.platform.StringIds
import com.evletix.mobileframework.library.profile.model.Device
import com.evletix.mobileframework.security.device.repo.interactor.DeviceRepositoryImpl
import com.evletix.mobileframework.util.DateUtil

class DisplayedDevice(
    val name: String,
    val lastSignIn: String,
    val isTrusted: Boolean,
    val uniqueId: String,
    val isPreferredDevice: Boolean,
    val isCurrentDevice: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(lastSignIn)
        dest.writeInt(if (isTrusted) 1 else 0)
        dest.writeString(uniqueId)
        dest.writeInt(if (isPreferredDevice) 1 else 0)
        dest.writeInt(if (isCurrentDevice) 1 else 0)
    }

    /**
     * The non-null assertions hold for parcels written by writeToParcel, because all three strings
     * are non-null properties.
     */
    class ParcelCreator : Parcelable.Creator<DisplayedDevice> {
        override fun createFromParcel(parcel: Parcel): DisplayedDevice {
            return DisplayedDevice(
                name = parcel.readString()!!,
                lastSignIn = parcel.readString()!!,
                isTrusted = parcel.readInt() != 0,
                uniqueId = parcel.readString()!!,
                isPreferredDevice = parcel.readInt() != 0,
                isCurrentDevice = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DisplayedDevice?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisplayedDevice> = ParcelCreator()

        /**
         * withTime chooses between the date-only format and the format with time. A null
         * lastLoggedIn falls back to the localized unknown-sign-in text.
         */
        fun create(device: Device, context: Context, withTime: Boolean): DisplayedDevice {
            val splitLastLoggedIn =
                device.lastLoggedIn?.let {
                    if (withTime) {
                        DateUtil.formatDate(DateUtil.SBGDateFormat.DAY_NAME_DAY_MONTH_YEAR_TIME, it)
                    } else {
                        DateUtil.formatDate(DateUtil.SBGDateFormat.DAY_NAME_DAY_MONTH_YEAR, it)
                    }
                }
            val lastSignIn =
                splitLastLoggedIn ?: context.getString(StringIds.settings_device_list_last_sign_in_unknown)
            // Both fields must be non-null. A device with a verificationDate but no
            // verificationChannel gets false.
            val isTrusted = device.verificationDate != null && device.verificationChannel != null
            // A new instance is made on every call, and its identifier is compared with the
            // device's to set isCurrentDevice.
            val deviceRepositoryImpl = DeviceRepositoryImpl()
            return DisplayedDevice(
                name = device.name,
                lastSignIn = lastSignIn,
                isTrusted = isTrusted,
                uniqueId = device.uniqueIdentifier,
                isPreferredDevice = device.preferredPushDevice,
                isCurrentDevice = device.uniqueIdentifier == deviceRepositoryImpl.uniqueIdentifier
            )
        }
    }
}

/*
 * Holds the fields of a device-link request, which Gson serializes under the listed JSON keys and
 * which can be sent between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the five fields in the same order.
 */
package com.evletix.securitygateway.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LinkDeviceRequest(
	@SerializedName("deviceUuid") val deviceUuid: String,
	@SerializedName("digitalId") val digitalId: Long,
	@SerializedName("operatingSystem") val operatingSystem: OperatingSystem,
	@SerializedName("manufacturer") val manufacturer: String,
	@SerializedName("osVersion") val osVersion: String
): Parcelable {

	enum class OperatingSystem(val value: String) {

		@SerializedName("ANDROID")
		ANDROID("ANDROID"),

		@SerializedName("IOS")
		IOS("IOS"),

		@SerializedName("WEB")
		WEB("WEB")
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.run {
			writeString(deviceUuid)
			writeLong(digitalId)
			// Only the enum constant's name is written, and createFromParcel rebuilds it with
			// valueOf, so renaming a constant makes older parcels throw IllegalArgumentException.
			writeString(operatingSystem.name)
			writeString(manufacturer)
			writeString(osVersion)
		}
	}

	override fun describeContents(): Int = 0

	companion object CREATOR : Parcelable.Creator<LinkDeviceRequest> {
		/**
		 * Reads the fields in write order; each string read uses !!, so a null string in the
		 * parcel throws NullPointerException.
		 */
		override fun createFromParcel(parcel: Parcel): LinkDeviceRequest = LinkDeviceRequest(
			parcel.readString()!!,
			parcel.readLong(),
			OperatingSystem.valueOf(parcel.readString()!!),
			parcel.readString()!!,
			parcel.readString()!!
		)
		override fun newArray(size: Int): Array<LinkDeviceRequest?> = arrayOfNulls(size)
	}
}

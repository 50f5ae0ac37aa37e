/*
 * Holds a FIDO log entry: two required strings and three optional ones, serialized by Gson under
 * the listed keys and parcelable between components. The write and read methods handle the five
 * strings in the same order.
 */
package com.evletix.securitygateway.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LogFidoRequest(
	@SerializedName("username") val username: String,
	@SerializedName("failurePoint") val failurePoint: String,
	@SerializedName("resultType") val resultType: String? = null,
	@SerializedName("message") val message: String? = null,
	@SerializedName("additionalData") val additionalData: String? = null
): Parcelable {

	/**
	 * writeString accepts null, so the three optional fields need no presence marker.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.run {
			writeString(username)
			writeString(failurePoint)
			writeString(resultType)
			writeString(message)
			writeString(additionalData)
		}
	}

	override fun describeContents(): Int = 0

	companion object CREATOR : Parcelable.Creator<LogFidoRequest> {
		/**
		 * Only the first two reads use !!, so a null username or failurePoint throws, while the
		 * last three may stay null.
		 */
		override fun createFromParcel(parcel: Parcel): LogFidoRequest = LogFidoRequest(
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readString(),
			parcel.readString(),
			parcel.readString()
		)
		override fun newArray(size: Int): Array<LogFidoRequest?> = arrayOfNulls(size)
	}
}

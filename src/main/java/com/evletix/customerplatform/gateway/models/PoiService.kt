/*
 * Holds one named service of a point of interest, which Gson fills and which is parceled as a
 * single nullable string.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PoiService (

		@SerializedName("serviceName")
		val serviceName: String? = null

):Parcelable{

	companion object CREATOR: Parcelable.Creator<PoiService> {
		override fun createFromParcel(parcel: Parcel): PoiService {
			val serviceName = parcel.readString()
			return PoiService(serviceName)
		}

		override fun newArray(size: Int): Array<PoiService?> {
			return arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * This string is the whole parcel payload, matched by the single readString in
	 * createFromParcel.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(serviceName)
	}

}

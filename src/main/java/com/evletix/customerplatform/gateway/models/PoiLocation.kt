/*
 * Models a point-of-interest location that Gson fills from JSON keys and that Android can pass
 * between components as a Parcel. writeToParcel emits the fields in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must change together.
 * The address, the service list and the type are each preceded by an int flag, which is 1 when the
 * field is present and 0 when it is null. The two plain strings carry no flag.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PoiLocation (

		@SerializedName("locationAddress")
		val locationAddress: LocationAddress? = null,

		@SerializedName("locationId")
		val locationId: String? = null,

		@SerializedName("locationName")
		val locationName: String? = null,

		@SerializedName("poiServices")
		val poiServices: List<PoiService>? = null,

		@SerializedName("poiType")
		val poiType: PoiType? = null

):Parcelable {

	/**
	 * Gson maps each constant through its SerializedName. Parceling uses the constant name, not
	 * the value string.
	 */
	enum class PoiType(val value: String) {
		@SerializedName("ATM") ATM("ATM"),
		@SerializedName("BANK_SHOP") BANK_SHOP("BANK_SHOP"),
		@SerializedName("BRANCH") BRANCH("BRANCH"),
		@SerializedName("BRANCH_ATM") BRANCH_ATM("BRANCH_ATM"),
		@SerializedName("OTHER_SB") OTHER_SB("OTHER_SB"),
		@SerializedName("CALTEX") CALTEX("CALTEX")
	}

	companion object CREATOR : Parcelable.Creator<PoiLocation> {
		override fun createFromParcel(parcel: Parcel): PoiLocation {
			// A nonzero flag means the writer put a LocationAddress body next, and its own creator
			// reads it.
			val locationAddress = if (parcel.readInt() != 0){
				LocationAddress.CREATOR.createFromParcel(parcel)
			}else{
				null
			}

			val locationId = parcel.readString()

			val locationName = parcel.readString()

			// The list is read as flag, count, then that many PoiService bodies. For example, flag
			// 1 with count 2 gives a two-element list, while flag 1 with count 0 gives an empty
			// list, which is distinct from null.
			val poiServices = if (parcel.readInt() != 0){
				val poiServicesArr: ArrayList<PoiService> = ArrayList()
				val poiServicesSize = parcel.readInt()
				for(i in 0 until poiServicesSize){
					poiServicesArr.add(PoiService.createFromParcel(parcel))
				}
				poiServicesArr
			}else{
				null
			}

			val poiType = if (parcel.readInt() != 0){
				// valueOf throws IllegalArgumentException for a name that matches no constant, and
				// the !! throws if the stored string is null.
				PoiType.valueOf(parcel.readString()!!)
			}else{
				null
			}

			return PoiLocation(
				locationAddress, locationId, locationName, poiServices, poiType
			)
		}

		override fun newArray(size: Int): Array<PoiLocation?> {
			return arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		if(locationAddress == null){
			dest.writeInt(0)
		}else{
			dest.writeInt(1)
			locationAddress.writeToParcel(dest, flags)
		}

		dest.writeString(locationId)

		dest.writeString(locationName)

		if(poiServices == null){
			dest.writeInt(0)
		}else{
			dest.writeInt(1)
			dest.writeInt(poiServices.size)
			for(poiService in poiServices){
				poiService.writeToParcel(dest, flags)
			}
		}

		if(poiType == null){
			dest.writeInt(0)
		}else{
			dest.writeInt(1)
			// Writes the constant name, which createFromParcel turns back into the enum with
			// valueOf.
			dest.writeString(poiType.name)
		}
	}

}

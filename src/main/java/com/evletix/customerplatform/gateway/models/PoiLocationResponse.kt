/*
 * Wraps a list of PoiLocation results together with optional metadata, risk advice and step-up
 * data, which Gson fills and Android carries between components as a Parcel. writeToParcel and
 * CREATOR.createFromParcel walk the fields in the same fixed order: metadata list, risk advice,
 * step-up, then locations. Every field is prefixed by an int presence flag, and the lists add a
 * count before their elements. A reader that skips or reorders a step misaligns everything after
 * it.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class PoiLocationResponse (

		@SerializedName("keyValueMetadata")
		val keyValueMetadata: List<KeyValueMetadata>? = null,

		@SerializedName("riskAdvice")
		val riskAdvice: RiskAdvice? = null,

		@SerializedName("stepUp")
		val stepUp: StepUp? = null,

		@SerializedName("poiLocations")
		val poiLocations: List<PoiLocation>? = null

): Parcelable {

	companion object CREATOR: Parcelable.Creator<PoiLocationResponse> {
		override fun createFromParcel(parcel: Parcel): PoiLocationResponse {
			// Flag 1 followed by count 3 reads three KeyValueMetadata bodies in a row. Flag 0
			// leaves the field null.
			val keyValueMetadata = if(parcel.readInt() != 0){
				val keyValueMetadataArr: ArrayList<KeyValueMetadata> = ArrayList()
				val keyValueMetadataSize = parcel.readInt()
				for(i in 0 until keyValueMetadataSize){
					keyValueMetadataArr.add(KeyValueMetadata.CREATOR.createFromParcel(parcel))
				}
				keyValueMetadataArr
			}else{
				null
			}

			val riskAdvice = if(parcel.readInt() != 0){
				// parcelableCreator finds the Parcelable.Creator for RiskAdvice by its type
				// instead of naming a companion directly.
				parcelableCreator<RiskAdvice>().createFromParcel(parcel)
			}else{
				null
			}

			val stepUp = if (parcel.readInt() != 0){
				parcelableCreator<StepUp>().createFromParcel(parcel)
			}else{
				null
			}

			val poiLocations = if (parcel.readInt() != 0){
				val poiLocationsArr: ArrayList<PoiLocation> = ArrayList()
				val poiLocationsSize = parcel.readInt()
				for(i in 0 until poiLocationsSize){
					// Each PoiLocation consumes all of its own flagged fields, including its
					// service list, before the next location starts.
					poiLocationsArr.add(PoiLocation.createFromParcel(parcel))
				}
				poiLocationsArr
			}else{
				null
			}

			return PoiLocationResponse(keyValueMetadata, riskAdvice, stepUp, poiLocations)
		}

		override fun newArray(size: Int): Array<PoiLocationResponse?> {
			return arrayOfNulls(size)
		}

	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		if(keyValueMetadata == null){
			dest.writeInt(0)
		}else{
			dest.writeInt(1)
			dest.writeInt(keyValueMetadata.size)
			for(kvm in keyValueMetadata){
				kvm.writeToParcel(dest, flags)
			}
		}


		if(riskAdvice == null){
			dest.writeInt(0)
		}else{
			dest.writeInt(1)
			riskAdvice.writeToParcel(dest, flags)
		}

		if(stepUp == null){
			dest.writeInt(0)
		}else{
			dest.writeInt(1)
			stepUp.writeToParcel(dest, flags)
		}

		// A null list writes only the 0 flag. An empty list writes 1 then a count of 0, so the
		// reader restores an empty list rather than null.
		if(poiLocations == null){
			dest.writeInt(0)
		}else{
			dest.writeInt(1)
			dest.writeInt(poiLocations.size)
			for(poiLocation in poiLocations){
				poiLocation.writeToParcel(dest, flags)
			}
		}
	}

}

/*
 * Holds the fields of a PostponeAmlReviewRequest: metadata, risk advice, step-up data, a system
 * principal identifier and a card number. Gson maps its JSON keys, and Parcelable lets Android
 * pass it between components. writeToParcel and CREATOR.createFromParcel handle the fields in one
 * shared order. Each object or list field is preceded by an int flag of 1 or 0, and the metadata
 * list also writes its count before its elements.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class PostponeAmlReviewRequest (

		@SerializedName("keyValueMetadata")
		val keyValueMetadata: List<KeyValueMetadata>? = null,

		@SerializedName("riskAdvice")
		val riskAdvice: RiskAdvice? = null,

		@SerializedName("stepUp")
		val stepUp: StepUp? = null,

		@SerializedName("systemPrincipalIdentifier")
		val systemPrincipalIdentifier: SystemPrincipalIdentifier? = null,

		@SerializedName("cardNumber")
		val cardNumber: String? = null

):Parcelable {

	companion object CREATOR: Parcelable.Creator<PostponeAmlReviewRequest> {
		override fun createFromParcel(parcel: Parcel): PostponeAmlReviewRequest {
			// Flag 1 followed by count 2 reads two KeyValueMetadata bodies. Flag 0 gives null, and
			// flag 1 with count 0 gives an empty list.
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

			val riskAdvice: RiskAdvice? = if(parcel.readInt() != 0){
				parcelableCreator<RiskAdvice>().createFromParcel(parcel)
			}else{
				null
			}

			val stepUp: StepUp? = if(parcel.readInt() != 0){
				parcelableCreator<StepUp>().createFromParcel(parcel)
			}else{
				null
			}

			// SystemPrincipalIdentifier is read through its named CREATOR, unlike RiskAdvice and
			// StepUp above, which go through parcelableCreator.
			val systemPrincipalIdentifier: SystemPrincipalIdentifier? = if(parcel.readInt() != 0){
				SystemPrincipalIdentifier.CREATOR.createFromParcel(parcel)
			}else{
				null
			}

			// cardNumber has no presence flag because writeString and readString carry a null
			// string themselves.
			val cardNumber = parcel.readString()
			
			return PostponeAmlReviewRequest(
				keyValueMetadata, riskAdvice, stepUp, systemPrincipalIdentifier, cardNumber
			)
		}

		override fun newArray(size: Int): Array<PostponeAmlReviewRequest?> {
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
			for(kvp in keyValueMetadata){
				kvp.writeToParcel(dest, flags)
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

		if(systemPrincipalIdentifier == null){
			dest.writeInt(0)
		}else{
			dest.writeInt(1)
			systemPrincipalIdentifier.writeToParcel(dest, flags)
		}

		// Written last to match the final readString in createFromParcel, so any new field added
		// after it needs its matching read added after it too.
		dest.writeString(cardNumber)
	}

}

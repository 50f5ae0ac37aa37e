/*
 * Holds the fields of a product-link request: three required values and four optional ones, all
 * serialized by Gson under the listed keys and parcelable between components. Each optional value
 * is written after an int marker (1 for present, 0 for null). createFromParcel must read the
 * markers, counts and nested objects in exactly the order writeToParcel writes them, or every
 * later field is misread.
 */
package com.evletix.securitygateway.models

import android.os.Parcel
import android.os.Parcelable

import com.evletix.customerplatform.gateway.models.KeyValueMetadata
import com.google.gson.annotations.SerializedName

data class LinkProductGatewayRequest(
	@SerializedName("idNumber") val idNumber: String,
	@SerializedName("phoneNumber") val phoneNumber: String,
	@SerializedName("channelProfileId") val channelProfileId: Long,
	@SerializedName("riskAdvice") val riskAdvice: RiskAdvice? = null,
	@SerializedName("stepUp") val stepUp: StepUp? = null,
	@SerializedName("keyValueMetadata") val keyValueMetadata: List<KeyValueMetadata>? = null,
	@SerializedName("securityMetadata") val securityMetadata: List<KeyValueMetadata>? = null
): Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.run {
			writeString(idNumber)
			writeString(phoneNumber)
			writeLong(channelProfileId)

			// The marker lets the reader tell a null value from a present one, because a nested
			// object has no null form of its own here.
			if (riskAdvice != null) {
				writeInt(1)
				riskAdvice.writeToParcel(parcel, flags)
			} else {
				writeInt(0)
			}

			if (stepUp != null) {
				writeInt(1)
				stepUp.writeToParcel(parcel, flags)
			} else {
				writeInt(0)
			}

			// A list is written as marker, then size, then each element, so a list of two entries
			// becomes 1, 2, element, element. An empty list becomes 1, 0, which reads back as an
			// empty list, not null.
			if (keyValueMetadata != null) {
				writeInt(1)
				writeInt(keyValueMetadata.size)
				keyValueMetadata.forEach { keyValueMetadata ->
					keyValueMetadata.writeToParcel(this, flags)
				}
			} else {
				writeInt(0)
			}

			if (securityMetadata != null) {
				writeInt(1)
				writeInt(securityMetadata.size)
				securityMetadata.forEach { securityMetadata ->
					securityMetadata.writeToParcel(this, flags)
				}
			} else {
				writeInt(0)
			}
		}
	}

	override fun describeContents(): Int = 0

	companion object CREATOR : Parcelable.Creator<LinkProductGatewayRequest> {

		/**
		 * Any marker other than 0 counts as present. The named arguments are evaluated in source
		 * order, so each readInt lines up with the marker written for the same field.
		 */
		override fun createFromParcel(parcel: Parcel): LinkProductGatewayRequest = with(parcel) {
			LinkProductGatewayRequest(
				idNumber = readString()!!,
				phoneNumber = readString()!!,
				channelProfileId = readLong(),
				riskAdvice = if (readInt() == 0) null else RiskAdvice.CREATOR.createFromParcel(this),
				stepUp = if (readInt() == 0) null else StepUp.CREATOR.createFromParcel(this),
				keyValueMetadata = if (readInt() == 0) null else {
					// The size read here decides how many KeyValueMetadata records follow; a wrong
					// count would shift every later read.
					val size = readInt()
					val array = ArrayList<KeyValueMetadata>(size)
					repeat (size) {
						array.add(KeyValueMetadata.CREATOR.createFromParcel(this))
					}
					array
				},
				securityMetadata = if (readInt() == 0) null else {
					val size = readInt()
					val array = ArrayList<KeyValueMetadata>(size)
					repeat (size) {
						array.add(KeyValueMetadata.CREATOR.createFromParcel(this))
					}
					array
				}
			)
		}

		override fun newArray(size: Int): Array<LinkProductGatewayRequest?> = arrayOfNulls(size)
	}
}

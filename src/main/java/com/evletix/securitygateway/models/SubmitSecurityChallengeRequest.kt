/*
 * Carries a security challenge submission that Gson maps from JSON and that Android can pass as a
 * Parcelable. writeToParcel writes the type, then the item count and the items, then each optional
 * value behind a 0/1 flag. Each optional list has its count after the flag. createFromParcel reads
 * them in the same order. Nested values write themselves and are read back through their own
 * CREATORs, so their parcel formats must also stay in step.
 */
package com.evletix.securitygateway.models

import android.os.Parcel
import android.os.Parcelable
import com.evletix.customerplatform.gateway.models.KeyValueMetadata
import com.google.gson.annotations.SerializedName

data class SubmitSecurityChallengeRequest(
	@SerializedName("type") val type: String,
	@SerializedName("securityChallengeItems") val securityChallengeItems: List<SecurityChallengeItem>,
	@SerializedName("riskAdvice") val riskAdvice: RiskAdvice? = null,
	@SerializedName("stepUp") val stepUp: StepUp? = null,
	@SerializedName("keyValueMetadata") val keyValueMetadata: List<KeyValueMetadata>? = null,
	@SerializedName("securityMetadata") val securityMetadata: List<KeyValueMetadata>? = null
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(type)
		// The count comes first so that List(size) on the read side knows how many items to read.
		// An empty list writes 0 and no items.
		dest.writeInt(securityChallengeItems.size)
		securityChallengeItems.forEach { it.writeToParcel(dest, flags) }
		if (riskAdvice == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			riskAdvice.writeToParcel(dest, flags)
		}
		if (stepUp == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			stepUp.writeToParcel(dest, flags)
		}
		// A null list writes only 0, while an empty list writes 1 then 0, so null and empty stay
		// distinct after a round trip.
		if (keyValueMetadata == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(keyValueMetadata.size)
			keyValueMetadata.forEach { item ->
				item.writeToParcel(dest, flags)
			}
		}
		// This uses the same flag-then-count scheme as keyValueMetadata and comes last, matching
		// the final argument read in createFromParcel.
		if (securityMetadata == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(securityMetadata.size)
			securityMetadata.forEach { item ->
				item.writeToParcel(dest, flags)
			}
		}
	}

	companion object CREATOR : Parcelable.Creator<SubmitSecurityChallengeRequest> {
		override fun createFromParcel(parcel: Parcel): SubmitSecurityChallengeRequest {
			// Kotlin evaluates these arguments left to right, so each flag readInt is used up
			// before the nested read it guards.
			return SubmitSecurityChallengeRequest(
				parcel.readString()!!,
				List(parcel.readInt()) { SecurityChallengeItem.CREATOR.createFromParcel(parcel) },
				if (parcel.readInt() == 0) null else RiskAdvice.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else StepUp.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else List(parcel.readInt()) {
					KeyValueMetadata.CREATOR.createFromParcel(parcel)
				},
				if (parcel.readInt() == 0) null else List(parcel.readInt()) {
					KeyValueMetadata.CREATOR.createFromParcel(parcel)
				}
			)
		}

		override fun newArray(size: Int): Array<SubmitSecurityChallengeRequest?> {
			return arrayOfNulls(size)
		}
	}
}

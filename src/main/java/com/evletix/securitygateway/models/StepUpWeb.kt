/*
 * Holds step-up details that Gson maps from JSON fields and that Android can pass between
 * components as a Parcelable. writeToParcel writes the fields in a fixed order and CREATOR reads
 * them back in that same order, so the two must change together. The enum values travel as their
 * constant names, and the nullable territory carries a 0/1 flag in front of it.
 */
package com.evletix.securitygateway.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StepUpWeb(
	@SerializedName("correlationKey") val correlationKey: String,
	@SerializedName("serviceVersion") val serviceVersion: String,
	@SerializedName("code") val code: String,
	@SerializedName("stepUpType") val stepUpType: StepUpTypeWeb,
	@SerializedName("bankingTerritoryKey") val bankingTerritoryKey: BankingTerritoryWeb? = null,
	@SerializedName("sessionToken") val sessionToken: String? = null,
	@SerializedName("deliveryMethod") val deliveryMethod: String? = null,
	@SerializedName("maskedAddress") val maskedAddress: String? = null,
	@SerializedName("qrCode") val qrCode: String? = null,
	@SerializedName("deviceId") val deviceId: String? = null,
	@SerializedName("otpType") val otpType: String? = null
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(correlationKey)
		dest.writeString(serviceVersion)
		dest.writeString(code)
		// createFromParcel restores this with valueOf, so a renamed enum constant throws on a
		// parcel written with the old name.
		dest.writeString(stepUpType.name)
		// The flag tells the reader whether a name string follows; 0 means null and no string is
		// written.
		if (bankingTerritoryKey == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeString(bankingTerritoryKey.name)
		}
		dest.writeString(sessionToken)
		dest.writeString(deliveryMethod)
		dest.writeString(maskedAddress)
		dest.writeString(qrCode)
		dest.writeString(deviceId)
		dest.writeString(otpType)
	}

	companion object CREATOR : Parcelable.Creator<StepUpWeb> {
		override fun createFromParcel(parcel: Parcel): StepUpWeb {
			// The !! calls rely on the first three strings being non-null, which the non-null
			// properties guarantee. The trailing nullable strings come back as null when they were
			// written as null.
			return StepUpWeb(
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				StepUpTypeWeb.valueOf(parcel.readString()!!),
				if (parcel.readInt() == 0) null else BankingTerritoryWeb.valueOf(parcel.readString()!!),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<StepUpWeb?> {
			return arrayOfNulls(size)
		}
	}
}

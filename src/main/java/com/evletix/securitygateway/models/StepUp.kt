/*
 * Holds one step-up challenge, with JSON keys mapped by Gson, and lets Android pass it between
 * components as a Parcelable. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor reads them back in that same order, so the two must change together. Enum fields
 * travel as their constant names.
 */
package com.evletix.securitygateway.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StepUp(
    @SerializedName("correlationKey") val correlationKey: String,
    @SerializedName("serviceVersion") val serviceVersion: String,
    @SerializedName("code") val code: String,
    @SerializedName("stepUpType") val stepUpType: StepUpType,
    @SerializedName("bankingTerritoryKey") val bankingTerritoryKey: BankingTerritory? = null,
    @SerializedName("sessionToken") val sessionToken: String? = null,
    @SerializedName("deliveryMethod") val deliveryMethod: String? = null,
    @SerializedName("maskedAddress") val maskedAddress: String? = null,
    @SerializedName("qrCode") val qrCode: String? = null,
    @SerializedName("deviceId") val deviceId: String? = null,
    @SerializedName("otpType") val otpType: String? = null
): Parcelable {
    /**
     * The first four fields are required, so a missing string fails here on the non-null
     * assertion, and enumValueOf throws if a name matches no constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        enumValueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else enumValueOf<BankingTerritory>(parcel.readString()!!),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(correlationKey)
        parcel.writeString(serviceVersion)
        parcel.writeString(code)
        parcel.writeString(stepUpType.name)
        // A presence flag comes first: a null territory writes only 0, while a set one writes 1
        // followed by its name, which is the order the reader expects.
        parcel.writeInt(bankingTerritoryKey?.let { 1 } ?: 0)
        bankingTerritoryKey?.let { parcel.writeString(it.name) }
        parcel.writeString(sessionToken)
        parcel.writeString(deliveryMethod)
        parcel.writeString(maskedAddress)
        parcel.writeString(qrCode)
        parcel.writeString(deviceId)
        parcel.writeString(otpType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which is where Android looks for it when
         * rebuilding a Parcelable.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<StepUp> {
            override fun createFromParcel(parcel: Parcel): StepUp {
                return StepUp(parcel)
            }

            override fun newArray(size: Int): Array<StepUp?> {
                return arrayOfNulls(size)
            }
        }
    }
}

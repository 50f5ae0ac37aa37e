/*
 * Carries an id token, a numeric id, an expiry count and optional risk advice, step-up data and
 * two metadata lists, mapped from JSON keys through Gson and moved between Android components as a
 * Parcel. The parcel constructor reads back exactly what writeToParcel writes, in the same order,
 * so both must change together. Each optional field is preceded by an int flag, 0 for null and 1
 * for present, and each list also writes its size before its items.
 */
package com.evletix.securitygateway.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ExchangeCodeResponseWeb(
    @SerializedName("idToken") val idToken: String,
    @SerializedName("digitalIdId") val digitalIdId: Long,
    @SerializedName("expiresIn") val expiresIn: Int,
    @SerializedName("riskAdvice") val riskAdvice: RiskAdviceWeb? = null,
    @SerializedName("stepUp") val stepUp: StepUpWeb? = null,
    @SerializedName("keyValueMetadata") val keyValueMetadata: List<KeyValueMetadataWeb>? = null,
    @SerializedName("securityMetadata") val securityMetadata: List<KeyValueMetadataWeb>? = null
) : Parcelable {
    /**
     * Reads fields in writeToParcel's order; readString()!! throws if a null idToken was written,
     * and a flag of 0 yields null without consuming any nested data.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt().let { if (it == 0) null else RiskAdviceWeb.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else StepUpWeb.CREATOR.createFromParcel(parcel) },
    parcel.readInt().let { if (it == 0) null else ArrayList<KeyValueMetadataWeb>().apply { repeat(parcel.readInt()) { add(KeyValueMetadataWeb.CREATOR.createFromParcel(parcel)) } } },
    parcel.readInt().let { if (it == 0) null else ArrayList<KeyValueMetadataWeb>().apply { repeat(parcel.readInt()) { add(KeyValueMetadataWeb.CREATOR.createFromParcel(parcel)) } } }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(idToken)
        parcel.writeLong(digitalIdId)
        parcel.writeInt(expiresIn)
        // After flag 1 the nested object writes its own fields inline, which RiskAdviceWeb.CREATOR
        // (or StepUpWeb.CREATOR) must consume on read.
        if (riskAdvice == null) parcel.writeInt(0) else { parcel.writeInt(1); riskAdvice.writeToParcel(parcel, flags) }
        if (stepUp == null) parcel.writeInt(0) else { parcel.writeInt(1); stepUp.writeToParcel(parcel, flags) }

        // A two-item list writes 1, 2, then both items; an empty list writes 1, 0 and reads back
        // as an empty list rather than null.
        if (keyValueMetadata == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(keyValueMetadata.size); keyValueMetadata.forEach { it.writeToParcel(parcel, flags) } }
        if (securityMetadata == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(securityMetadata.size); securityMetadata.forEach { it.writeToParcel(parcel, flags) } }
    }

    override fun describeContents(): Int = 0

    /**
     * Android finds this CREATOR to rebuild instances and typed arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ExchangeCodeResponseWeb> {
        override fun createFromParcel(parcel: Parcel): ExchangeCodeResponseWeb = ExchangeCodeResponseWeb(parcel)
        override fun newArray(size: Int): Array<ExchangeCodeResponseWeb?> = arrayOfNulls(size)
    }
}

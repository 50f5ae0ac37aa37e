/*
 * Holds optional risk advice, step-up data, two lists of key-value metadata and a map of named
 * string lists. Gson loads it from JSON, and Android components pass it as a Parcelable. Any field
 * may be null, so writeToParcel puts a 1/0 presence flag before each one, and
 * CREATOR.createFromParcel reads the flags and payloads back in the same order: riskAdvice,
 * stepUp, keyValueMetadata, securityMetadata, contactDetails. RiskAdvice, StepUp and
 * KeyValueMetadata parcel themselves inline, so their formats are part of this one.
 */
package com.evletix.securitygateway.models

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.evletix.customerplatform.gateway.models.KeyValueMetadata
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class ContactDetails(
    @SerializedName("riskAdvice")
    val riskAdvice: RiskAdvice? = null,
    @SerializedName("stepUp")
    val stepUp: StepUp? = null,
    @SerializedName("keyValueMetadata")
    val keyValueMetadata: List<KeyValueMetadata>? = null,
    @SerializedName("securityMetadata")
    val securityMetadata: List<KeyValueMetadata>? = null,
    @SerializedName("contactDetails")
    val contactDetails: Map<String, List<String>>? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactDetails> = object : Parcelable.Creator<ContactDetails> {
            // Named arguments are evaluated in the order written, which matches the write order,
            // so reordering them would shift every read that follows.
            override fun createFromParcel(parcel: Parcel): ContactDetails
                    = ContactDetails(
                riskAdvice = if (parcel.readInt() == 0) null else RiskAdvice.CREATOR.createFromParcel(parcel),
                stepUp = if (parcel.readInt() == 0) null else StepUp.CREATOR.createFromParcel(parcel),
                keyValueMetadata = if (parcel.readInt() == 0) null  else ArrayList(
                    parcel.readInt().let { total ->
                        List(total) { KeyValueMetadata.CREATOR.createFromParcel(parcel) }
                }),
                securityMetadata = if (parcel.readInt() == 0) null  else ArrayList(
                    parcel.readInt().let { total ->
                        List(total) { KeyValueMetadata.CREATOR.createFromParcel(parcel) }
                }),
                contactDetails = if (parcel.readInt() == 0) null else linkedMapOf<String, List<String>>().also { map ->
                    for (i in 0 until parcel.readInt()) {
                        // The entry count is read once when the range is built; each entry is a
                        // key string followed by its string list as writeStringList stored it, and
                        // the linked map keeps entries in the order written.
                        val key = parcel.readString()
                        val strings = parcel.createStringArrayList()
                        map.put(key, strings)
                    }
                }
            )
            override fun newArray(size: Int): Array<ContactDetails?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Each field is written in the order the creator reads it back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (riskAdvice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            riskAdvice.writeToParcel(parcel, flags)
        }
        if (stepUp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            stepUp.writeToParcel(parcel, flags)
        }

        if (keyValueMetadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(keyValueMetadata.size)
            keyValueMetadata.map {
                it.writeToParcel(parcel, flags)
            }
        }

        if (securityMetadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(securityMetadata.size)
            securityMetadata.map {
                it.writeToParcel(parcel, flags)
            }
        }

        if (contactDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The map size comes before the entries: {"email": ["a", "b"]} writes 1 (present), 1
            // (size), "email", then the list ["a", "b"].
            parcel.writeInt(contactDetails.size)
            contactDetails.entries.forEach {
                parcel.writeString(it.key)
                parcel.writeStringList(it.value)
            }
        }
    }
}

/*
 * Holds the card-linking gateway response, which Gson maps from JSON through the annotated names,
 * and moves it between Android components as a Parcelable. Every field is nullable. Nested objects
 * and lists therefore carry int presence markers in the parcel, while the two trailing identifiers
 * are written as plain strings that may be null. writeToParcel and CREATOR.createFromParcel mirror
 * each other field by field, and any reordering in one must be repeated in the other.
 */
package com.evletix.securitygateway.models

import android.os.Parcel
import android.os.Parcelable

import com.evletix.customerplatform.gateway.models.KeyValueMetadata
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Every parameter defaults to null, so callers may construct it with only the fields they have.
 */
data class LinkCardGatewayResponse(
    @SerializedName("riskAdvice") val riskAdvice: RiskAdvice? = null,
    @SerializedName("stepUp") val stepUp: StepUp? = null,
    @SerializedName("keyValueMetadata") val keyValueMetadata: List<KeyValueMetadata>? = null,
    @SerializedName("securityMetadata") val securityMetadata: List<KeyValueMetadata>? = null,
    @SerializedName("channelProfileId") val channelProfileId: String? = null,
    @SerializedName("systemPrincipalId") val systemPrincipalId: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LinkCardGatewayResponse> {
            // Each readInt here takes the marker that writeToParcel wrote for that field, so
            // reading in a different order would assign bytes to the wrong fields.
            override fun createFromParcel(parcel: Parcel): LinkCardGatewayResponse {
                return LinkCardGatewayResponse(
                    if (parcel.readInt() != 0) RiskAdvice.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) StepUp.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) {
                        // This count is written right after a marker of 1. For example, a count of
                        // 3 restores a three-element list, and each entry's layout is whatever
                        // KeyValueMetadata writes.
                        val size = parcel.readInt()
                        val list = ArrayList<KeyValueMetadata>(size)
                        for (i in 0 until size) {
                            list.add(KeyValueMetadata.CREATOR.createFromParcel(parcel))
                        }
                        list
                    } else null,
                    if (parcel.readInt() != 0) {
                        val size = parcel.readInt()
                        val list = ArrayList<KeyValueMetadata>(size)
                        for (i in 0 until size) {
                            list.add(KeyValueMetadata.CREATOR.createFromParcel(parcel))
                        }
                        list
                    } else null,
                    parcel.readString(),
                    parcel.readString()
                )
            }
            override fun newArray(size: Int): Array<LinkCardGatewayResponse?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (riskAdvice != null) {
            parcel.writeInt(1)
            riskAdvice.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        
        if (stepUp != null) {
            parcel.writeInt(1)
            stepUp.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        
        if (keyValueMetadata != null) {
            parcel.writeInt(1)
            parcel.writeInt(keyValueMetadata.size)
            keyValueMetadata.forEach { it.writeToParcel(parcel, flags) }
        } else {
            parcel.writeInt(0)
        }
        
        // Uses the same marker, count and entries layout as keyValueMetadata. An empty list writes
        // 1 then 0 and reads back as an empty list, not null.
        if (securityMetadata != null) {
            parcel.writeInt(1)
            parcel.writeInt(securityMetadata.size)
            securityMetadata.forEach { it.writeToParcel(parcel, flags) }
        } else {
            parcel.writeInt(0)
        }
        
        parcel.writeString(channelProfileId)
        parcel.writeString(systemPrincipalId)
    }
}

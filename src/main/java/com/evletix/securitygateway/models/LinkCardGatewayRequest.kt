/*
 * Carries the card-linking request fields, which Gson maps to JSON through the annotated names,
 * and passes them between Android components as a Parcelable. writeToParcel writes the fields in
 * declaration order, and CREATOR.createFromParcel reads them back in that same order, so the two
 * must always change together. Each nullable nested object is preceded by an int marker, and each
 * nullable list by a marker and then a count, so null, empty and filled values all come back as
 * they were.
 */
package com.evletix.securitygateway.models

import android.os.Parcel
import android.os.Parcelable

import com.evletix.customerplatform.gateway.models.KeyValueMetadata
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Gateway layer request model for linking a card.
 */
data class LinkCardGatewayRequest(
    @SerializedName("atmPin") val atmPin: String,
    @SerializedName("cardNumber") val cardNumber: String,
    @SerializedName("channelProfileId") val channelProfileId: String,
    @SerializedName("riskAdvice") val riskAdvice: RiskAdvice? = null,
    @SerializedName("stepUp") val stepUp: StepUp? = null,
    @SerializedName("keyValueMetadata") val keyValueMetadata: List<KeyValueMetadata>? = null,
    @SerializedName("securityMetadata") val securityMetadata: List<KeyValueMetadata>? = null,
    @SerializedName("contactInfo") val contactInfo: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LinkCardGatewayRequest> {
            // Reads must match writeToParcel step for step; one extra or missing read shifts every
            // later field and corrupts the rebuilt request.
            override fun createFromParcel(parcel: Parcel): LinkCardGatewayRequest {
                return LinkCardGatewayRequest(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() != 0) RiskAdvice.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) StepUp.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) {
                        // This count is read only after a marker of 1. A count of 0 gives an empty
                        // list, which stays distinct from the null that a marker of 0 produces.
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
                    parcel.readString()
                )
            }
            override fun newArray(size: Int): Array<LinkCardGatewayRequest?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(atmPin)
        parcel.writeString(cardNumber)
        parcel.writeString(channelProfileId)
        
        // A marker of 1 means the object's own fields follow. A marker of 0 stands alone, so a
        // null riskAdvice writes just 0.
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
        
        // A list of two entries writes 1, then 2, then each entry through its own writeToParcel.
        // The reader sizes its ArrayList from that count.
        if (keyValueMetadata != null) {
            parcel.writeInt(1)
            parcel.writeInt(keyValueMetadata.size)
            keyValueMetadata.forEach { it.writeToParcel(parcel, flags) }
        } else {
            parcel.writeInt(0)
        }
        
        if (securityMetadata != null) {
            parcel.writeInt(1)
            parcel.writeInt(securityMetadata.size)
            securityMetadata.forEach { it.writeToParcel(parcel, flags) }
        } else {
            parcel.writeInt(0)
        }
        
        // Written last and read back without a non-null assertion, since it may be null.
        parcel.writeString(contactInfo)
    }
}

/*
 * Holds a customer's marketing consents along with metadata, risk advice and step-up data, mapped
 * from JSON by the Gson names. It copies itself through an Android Parcel using a
 * flag-then-payload layout. writeToParcel and CREATOR.createFromParcel must visit the four fields
 * in the same order with the same encoding.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Response to a retrieve marketing consent request.
 */
data class GetMarketingConsentResponse(
    @SerializedName("keyValueMetadata")
    val keyValueMetadata: List<KeyValueMetadata>? = null,

    @SerializedName("riskAdvice")
    val riskAdvice: RiskAdvice? = null,

    @SerializedName("stepUp")
    val stepUp: StepUp? = null,

    @SerializedName("consents")
    val consents: List<MarketingConsent>? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GetMarketingConsentResponse> {
            override fun createFromParcel(parcel: Parcel): GetMarketingConsentResponse {
                return GetMarketingConsentResponse(
                    keyValueMetadata = if (parcel.readInt() != 0) ArrayList<KeyValueMetadata>().apply {
                        repeat(parcel.readInt()) {
                            add(KeyValueMetadata.CREATOR.createFromParcel(parcel))
                        }
                    } else null,
                    riskAdvice = if (parcel.readInt() != 0) {
                        parcelableCreator<RiskAdvice>().createFromParcel(parcel)
                    } else null,
                    stepUp = if (parcel.readInt() != 0) {
                        parcelableCreator<StepUp>().createFromParcel(parcel)
                    } else null,
                    consents = if (parcel.readInt() != 0) ArrayList<MarketingConsent>().apply {
                        repeat(parcel.readInt()) {
                            add(MarketingConsent.CREATOR.createFromParcel(parcel))
                        }
                    } else null
                )
            }

            override fun newArray(size: Int): Array<GetMarketingConsentResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each field starts with 0 when null or 1 when present; only present lists go on to write a
     * size and then each element in list order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (keyValueMetadata == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(keyValueMetadata.size)
            keyValueMetadata.forEach { 
                it.writeToParcel(dest, flags)
            }
        }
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
        if (consents == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Writing an empty list produces 1, 0, so it reads back as empty rather than null.
            dest.writeInt(consents.size)
            consents.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

}

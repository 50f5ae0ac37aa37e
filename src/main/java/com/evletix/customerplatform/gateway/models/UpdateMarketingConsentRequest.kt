/*
 * Holds optional request data: a metadata list, risk and step-up objects, a principal identifier
 * and a list of marketing consents. Gson maps each field to JSON through the SerializedName
 * annotations. writeToParcel and the private constructor share one field order, and CREATOR relies
 * on it to rebuild an equal object from a Parcel, so reordering or adding a field means changing
 * both.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class UpdateMarketingConsentRequest(

    @SerializedName("keyValueMetadata")
    val keyValueMetadata: List<KeyValueMetadata>? = null,

    @SerializedName("riskAdvice")
    val riskAdvice: RiskAdvice? = null,

    @SerializedName("stepUp")
    val stepUp: StepUp? = null,

    @SerializedName("systemPrincipalIdentifier")
    val systemPrincipalIdentifier: SystemPrincipalIdentifier? = null,

    @SerializedName("consents")
    val consents: List<MarketingConsent>? = null
) : Parcelable {
    // Each nullable value is preceded by a 0/1 presence flag
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<KeyValueMetadata>(size).apply {
                repeat(size) { add(KeyValueMetadata.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else parcelableCreator<RiskAdvice>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<StepUp>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else SystemPrincipalIdentifier.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<MarketingConsent>(size).apply {
                // Consents are read last, after the four flagged values above, which matches the
                // end of writeToParcel.
                repeat(size) { add(MarketingConsent.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    /**
     * Each list is written as a 1 flag, its size, then each item's fields, and null as a single 0.
     * An empty consents list therefore writes 1, 0 and comes back empty, not null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (keyValueMetadata == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(keyValueMetadata.size)
            for (metadata in keyValueMetadata) {
                metadata.writeToParcel(dest, flags)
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
        if (systemPrincipalIdentifier == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            systemPrincipalIdentifier.writeToParcel(dest, flags)
        }
        // For three consents this writes 1, 3, then three items back to back, and the reader
        // separates them only by that count.
        if (consents == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(consents.size)
            for (consent in consents) {
                consent.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Serves as the static CREATOR field that Android needs. newArray returns an array of nulls of
     * the given size.
     */
    companion object CREATOR : Parcelable.Creator<UpdateMarketingConsentRequest> {
        override fun createFromParcel(parcel: Parcel): UpdateMarketingConsentRequest {
            return UpdateMarketingConsentRequest(parcel)
        }

        override fun newArray(size: Int): Array<UpdateMarketingConsentRequest?> {
            return arrayOfNulls(size)
        }
    }
}

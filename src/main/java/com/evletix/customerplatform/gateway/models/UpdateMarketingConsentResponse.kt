/*
 * Holds an optional response: a metadata list, risk and step-up objects and two Boolean results,
 * filled from JSON by Gson through the SerializedName keys. It can also travel in a Parcel.
 * writeToParcel writes each value behind a presence flag in declaration order, and the private
 * constructor reads them in that order, so both must change together.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class UpdateMarketingConsentResponse(

    @SerializedName("keyValueMetadata")
    val keyValueMetadata: List<KeyValueMetadata>? = null,

    @SerializedName("riskAdvice")
    val riskAdvice: RiskAdvice? = null,

    @SerializedName("stepUp")
    val stepUp: StepUp? = null,

    @SerializedName("customerUpdated")
    val customerUpdated: Boolean? = null,

    @SerializedName("kycUpdated")
    val kycUpdated: Boolean? = null
) : Parcelable {
    // Each nullable value is preceded by a 0/1 presence flag
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<KeyValueMetadata>(size).apply {
                // Reads as many items as the size int that writeToParcel stored just before them.
                repeat(size) { add(KeyValueMetadata.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else parcelableCreator<RiskAdvice>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<StepUp>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    /**
     * For each value, null writes a single 0 and non-null writes 1 followed by the value, so every
     * read checks the flag before consuming anything else.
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
        if (customerUpdated == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A true customerUpdated writes 1, 1 and a false one writes 1, 0. Both read back
            // through readInt() != 0.
            dest.writeInt(if (customerUpdated) 1 else 0)
        }
        if (kycUpdated == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (kycUpdated) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Gives the class the static CREATOR field that Android requires, and builds instances through
     * the private constructor.
     */
    companion object CREATOR : Parcelable.Creator<UpdateMarketingConsentResponse> {
        override fun createFromParcel(parcel: Parcel): UpdateMarketingConsentResponse {
            return UpdateMarketingConsentResponse(parcel)
        }

        override fun newArray(size: Int): Array<UpdateMarketingConsentResponse?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries a response with optional metadata, risk advice, step-up data and a list of Reason source
 * options, filled by Gson from the annotated JSON keys and passed between Android components as a
 * Parcelable. writeToParcel writes every field behind an int flag, 0 for null and 1 for present,
 * and both lists also write their size before their items. CREATOR.createFromParcel reads the
 * identical sequence, so the two methods must change together.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class GetSourceOfFundsUpdateReasonsResponse(
    @SerializedName("keyValueMetadata") val keyValueMetadata: List<KeyValueMetadata>? = null,
    @SerializedName("riskAdvice") val riskAdvice: RiskAdvice? = null,
    @SerializedName("stepUp") val stepUp: StepUp? = null,
    @SerializedName("sourceOptions") val sourceOptions: List<Reason>? = null,
): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (keyValueMetadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(keyValueMetadata.size)
            for (i in keyValueMetadata) {
                i.writeToParcel(parcel, flags)
            }
        }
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
        // For two options the parcel gets 1, 2 and then both Reason items; an empty list gets 1, 0
        // and reads back as an empty list.
        if (sourceOptions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sourceOptions.size)
            for (i in sourceOptions) {
                i.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<GetSourceOfFundsUpdateReasonsResponse> {
        override fun createFromParcel(parcel: Parcel): GetSourceOfFundsUpdateReasonsResponse {
            return GetSourceOfFundsUpdateReasonsResponse(
                if (parcel.readInt() == 0) null else arrayListOf<KeyValueMetadata>().apply {
                    repeat(parcel.readInt()) {
                        add(KeyValueMetadata.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else parcelableCreator<RiskAdvice>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<StepUp>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else arrayListOf<Reason>().apply {
                    // repeat reads exactly the stored count, so a count written by a different
                    // layout would consume the wrong bytes; a negative count reads nothing.
                    repeat(parcel.readInt()) {
                        add(parcelableCreator<Reason>().createFromParcel(parcel))
                    }
                },
            )
        }

        override fun newArray(size: Int): Array<GetSourceOfFundsUpdateReasonsResponse?> {
            return arrayOfNulls(size)
        }
    }
}

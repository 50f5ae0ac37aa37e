/*
 * Carries a response with optional metadata, risk advice, step-up data and a list of Reason
 * options, filled by Gson from the JSON keys in the annotations and passed between Android
 * components as a Parcelable. writeToParcel flattens the fields in declaration order, and CREATOR
 * reads them back in that same order. Each field is preceded by an int flag, 0 for null and 1 for
 * present, and lists also carry their size before their items.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class GetPIPUpdateReasonsResponse(
    @SerializedName("keyValueMetadata") val keyValueMetadata: List<KeyValueMetadata>? = null,
    @SerializedName("riskAdvice") val riskAdvice: RiskAdvice? = null,
    @SerializedName("stepUp") val stepUp: StepUp? = null,
    @SerializedName("relationshipOptions") val relationshipOptions: List<Reason>? = null,
): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes just 0, a two-item list writes 1, 2 and then both items, and an empty
        // list writes 1, 0 and reads back as an empty list, not null.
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
        if (relationshipOptions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(relationshipOptions.size)
            for (i in relationshipOptions) {
                i.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<GetPIPUpdateReasonsResponse> {
        override fun createFromParcel(parcel: Parcel): GetPIPUpdateReasonsResponse {
            // Kotlin evaluates these arguments left to right, which keeps each readInt matched to
            // the write it answers; reordering fields on either side would misalign everything
            // after.
            return GetPIPUpdateReasonsResponse(
                if (parcel.readInt() == 0) null else arrayListOf<KeyValueMetadata>().apply {
                    repeat(parcel.readInt()) {
                        add(KeyValueMetadata.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else parcelableCreator<RiskAdvice>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<StepUp>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else arrayListOf<Reason>().apply {
                    repeat(parcel.readInt()) {
                        add(parcelableCreator<Reason>().createFromParcel(parcel))
                    }
                },
            )
        }

        override fun newArray(size: Int): Array<GetPIPUpdateReasonsResponse?> {
            return arrayOfNulls(size)
        }
    }
}

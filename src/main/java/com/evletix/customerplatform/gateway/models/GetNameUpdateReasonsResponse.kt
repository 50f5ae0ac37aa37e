/*
 * Holds the reasons a customer may pick when changing their name, plus metadata, risk advice and
 * step-up data, mapped from JSON by the Gson names. The class parcels itself by hand.
 * writeToParcel emits a presence flag per field, then a size and the elements for lists.
 * createFromParcel reads those fields back in the identical order.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Get name update reasons response model
 */
data class GetNameUpdateReasonsResponse(
    @SerializedName("keyValueMetadata")
    val keyValueMetadata: List<KeyValueMetadata>? = null,

    @SerializedName("riskAdvice")
    val riskAdvice: RiskAdvice? = null,

    @SerializedName("stepUp")
    val stepUp: StepUp? = null,

    @SerializedName("reasons")
    val reasons: List<Reason>? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GetNameUpdateReasonsResponse> {
            override fun createFromParcel(parcel: Parcel): GetNameUpdateReasonsResponse {
                // Argument order here is the read order, and it must match the order writeToParcel
                // writes in.
                return GetNameUpdateReasonsResponse(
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
                    reasons = if (parcel.readInt() != 0) ArrayList<Reason>().apply {
                        // Reading 1, 2 and then two Reason records gives a two-item list. Any
                        // nonzero flag counts as present, though the writer only ever writes 1.
                        repeat(parcel.readInt()) {
                            add(parcelableCreator<Reason>().createFromParcel(parcel))
                        }
                    } else null
                )
            }

            override fun newArray(size: Int): Array<GetNameUpdateReasonsResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nested RiskAdvice, StepUp and Reason values write themselves inline right after their flag,
     * with no type tag, so the reader must already know which creator to use at each position.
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
        if (reasons == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size precedes the elements, which lets an empty reasons list round-trip as empty
            // instead of null.
            dest.writeInt(reasons.size)
            reasons.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

}

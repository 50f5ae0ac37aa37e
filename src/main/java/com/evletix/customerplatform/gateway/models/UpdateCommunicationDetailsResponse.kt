/*
 * Holds the result of a communication-details update, with JSON keys set by SerializedName, and
 * carries it across Android parcels. writeToParcel writes every field in declaration order, each
 * preceded by an int flag of 0 for null or 1 for present. The private Parcel constructor reads the
 * same flags and payloads back in that order and is reached through CREATOR. Adding or reordering
 * a field means changing both sides together, or each later read takes the wrong values.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

public data class UpdateCommunicationDetailsResponse(
    @SerializedName("keyValueMetadata")
    public val keyValueMetadata: List<KeyValueMetadata>? = null,
    @SerializedName("riskAdvice")
    public val riskAdvice: RiskAdvice? = null,
    @SerializedName("stepUp")
    public val stepUp: StepUp? = null,
    @SerializedName("customerUpdated")
    public val customerUpdated: Boolean? = null,
    @SerializedName("kycUpdated")
    public val kycUpdated: Boolean? = null,
) : Parcelable {
    /**
     * Kotlin evaluates the arguments left to right, so the order of these expressions is the
     * parcel layout and must mirror writeToParcel step for step.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<KeyValueMetadata>(size).also { list ->
                repeat(size) {
                    // Elements carry no flag of their own, so a list written as 1, 2 is followed
                    // by two element payloads, and each is read here with KeyValueMetadata's
                    // creator.
                    list.add(KeyValueMetadata.CREATOR.createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) null else parcelableCreator<RiskAdvice>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<StepUp>().createFromParcel(parcel),
        when (parcel.readInt()) {
            // A first int of 0 means null and no second int follows; otherwise the second int is
            // the value and any nonzero value counts as true.
            0 -> null
            else -> parcel.readInt() != 0
        },
        when (parcel.readInt()) {
            0 -> null
            else -> parcel.readInt() != 0
        }
    )

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are reported.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.also {
            if (keyValueMetadata == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                // The count comes after the presence flag so the reader knows how many element
                // payloads to consume.
                it.writeInt(keyValueMetadata.size)
                keyValueMetadata.forEach { keyValueMetadata ->
                    keyValueMetadata.writeToParcel(it, flags)
                }
            }
            if (riskAdvice == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                riskAdvice.writeToParcel(it, flags)
            }
            if (stepUp == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                stepUp.writeToParcel(it, flags)
            }
            if (customerUpdated == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                // compareTo(false) gives 1 for true and 0 for false, so a present true is written
                // as 1, 1, matching the constructor's readInt() != 0 test.
                it.writeInt(customerUpdated.compareTo(false))
            }
            if (kycUpdated == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(kycUpdated.compareTo(false))
            }
        }
    }

    public companion object {
        @JvmField
        public val CREATOR = object : Parcelable.Creator<UpdateCommunicationDetailsResponse> {
            override fun createFromParcel(parcel: Parcel): UpdateCommunicationDetailsResponse {
                return UpdateCommunicationDetailsResponse(parcel)
            }

            override fun newArray(size: Int): Array<UpdateCommunicationDetailsResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}

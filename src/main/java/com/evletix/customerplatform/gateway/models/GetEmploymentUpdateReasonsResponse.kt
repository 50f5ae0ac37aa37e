/*
 * Holds the options returned for updating a customer's employment details: metadata, risk advice,
 * step-up data and four lists of Reason choices, read from JSON through the Gson field names. It
 * also copies itself into and out of an Android Parcel by hand. writeToParcel writes every field
 * in a fixed order, each behind an int flag that is 0 for null and 1 for present.
 * CREATOR.createFromParcel reads the same fields back in the same order. Any change to one side
 * must be mirrored exactly in the other, or every later field reads garbage.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Get employment and occupation update reasons response model
 */
data class GetEmploymentUpdateReasonsResponse(
    @SerializedName("keyValueMetadata")
    val keyValueMetadata: List<KeyValueMetadata>? = null,

    @SerializedName("riskAdvice")
    val riskAdvice: RiskAdvice? = null,

    @SerializedName("stepUp")
    val stepUp: StepUp? = null,

    @SerializedName("employmentOptions")
    val employmentOptions: List<Reason>? = null,

    @SerializedName("industryOptions")
    val industryOptions: List<Reason>? = null,

    @SerializedName("occupationOptions")
    val occupationOptions: List<Reason>? = null,

    @SerializedName("unemploymentOptions")
    val unemploymentOptions: List<Reason>? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GetEmploymentUpdateReasonsResponse> {
            override fun createFromParcel(parcel: Parcel): GetEmploymentUpdateReasonsResponse {
                // Kotlin evaluates named arguments in the order they appear here, so this listing
                // is the read order and must match the write order in writeToParcel field for
                // field.
                return GetEmploymentUpdateReasonsResponse(
                    keyValueMetadata = if (parcel.readInt() != 0) ArrayList<KeyValueMetadata>().apply {
                        // The count is read only after a nonzero presence flag. For example, 1, 2
                        // followed by two KeyValueMetadata records rebuilds a two-item list, while
                        // a lone 0 leaves the field null and consumes no count.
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
                    employmentOptions = if (parcel.readInt() != 0) ArrayList<Reason>().apply {
                        repeat(parcel.readInt()) {
                            // parcelableCreator looks up Reason's Parcelable creator from its
                            // type, so each element is rebuilt by the same class whose
                            // writeToParcel produced it.
                            add(parcelableCreator<Reason>().createFromParcel(parcel))
                        }
                    } else null,
                    industryOptions = if (parcel.readInt() != 0) ArrayList<Reason>().apply {
                        repeat(parcel.readInt()) {
                            add(parcelableCreator<Reason>().createFromParcel(parcel))
                        }
                    } else null,
                    occupationOptions = if (parcel.readInt() != 0) ArrayList<Reason>().apply {
                        repeat(parcel.readInt()) {
                            add(parcelableCreator<Reason>().createFromParcel(parcel))
                        }
                    } else null,
                    unemploymentOptions = if (parcel.readInt() != 0) ArrayList<Reason>().apply {
                        repeat(parcel.readInt()) {
                            add(parcelableCreator<Reason>().createFromParcel(parcel))
                        }
                    } else null
                )
            }

            // Returns an array of nulls of the requested size, as Parcelable.Creator requires for
            // typed array unparcelling.
            override fun newArray(size: Int): Array<GetEmploymentUpdateReasonsResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Zero means no special contents such as file descriptors are flagged for this object.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flags value is handed unchanged to every nested writeToParcel call, so nested objects
     * see the same write context as this one.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (keyValueMetadata == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size comes before the elements so the reader knows how many to consume. An empty
            // list writes 1, 0 and reads back as an empty list, which stays distinct from null.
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
        if (employmentOptions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(employmentOptions.size)
            employmentOptions.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (industryOptions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(industryOptions.size)
            industryOptions.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (occupationOptions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(occupationOptions.size)
            occupationOptions.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        // This is the last field written; a new field added after it needs its read appended at
        // the end of createFromParcel as well.
        if (unemploymentOptions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(unemploymentOptions.size)
            unemploymentOptions.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

}

/*
 * Builds a request that replaces a customer's list of SourceOfFunds entries, along with the same
 * envelope parts as the other update requests (metadata list, risk advice, step-up, system
 * principal identifier). It is mapped to JSON by Gson and flattened to an Android Parcel by hand.
 * Each of the five fields is written as an int presence flag, then for lists a count and the
 * element bodies, or for objects the object's own parcel form. createFromParcel reads them back in
 * the same order, so the two methods must change together.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * All properties default to null, and each null becomes one 0 int in the parcel.
 */
data class UpdateSourceOfFundsRequest(
        @SerializedName("keyValueMetadata") val keyValueMetadata: List<KeyValueMetadata>? = null,
        @SerializedName("riskAdvice") val riskAdvice: RiskAdvice? = null,
        @SerializedName("stepUp") val stepUp: StepUp? = null,
        @SerializedName("systemPrincipalIdentifier") val systemPrincipalIdentifier: SystemPrincipalIdentifier? = null,
        @SerializedName("sourceOfFunds") val sourceOfFunds: List<SourceOfFunds>? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (keyValueMetadata == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // An empty list writes 1, 0 and comes back as an empty list, so it stays distinct from
            // null.
            dest.writeInt(keyValueMetadata.size)
            for (element in keyValueMetadata) {
                element.writeToParcel(dest, flags)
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

        if (sourceOfFunds == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The sourceOfFunds list is written last, as the flag, then the count, then each entry
            // inline with no type tag.
            dest.writeInt(sourceOfFunds.size)
            for (element in sourceOfFunds) {
                element.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<UpdateSourceOfFundsRequest> {
        override fun createFromParcel(parcel: Parcel): UpdateSourceOfFundsRequest {
            return UpdateSourceOfFundsRequest(
                    when {
                        // Reading the flag consumes an int even when the result is null, which
                        // keeps later fields aligned.
                        parcel.readInt() == 0 -> null
                        else -> ArrayList<KeyValueMetadata>().apply {
                            // The loop bound is read once from the parcel, and it is the count
                            // that writeToParcel stored.
                            for (i in 0 until parcel.readInt()) {
                                add(KeyValueMetadata.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    when {
                        parcel.readInt() == 0 -> null
                        else -> parcelableCreator<RiskAdvice>().createFromParcel(parcel)
                    },
                    when {
                        parcel.readInt() == 0 -> null
                        else -> parcelableCreator<StepUp>().createFromParcel(parcel)
                    },
                    when {
                        parcel.readInt() == 0 -> null
                        else -> SystemPrincipalIdentifier.CREATOR.createFromParcel(parcel)
                    },
                    when {
                        parcel.readInt() == 0 -> null
                        else -> ArrayList<SourceOfFunds>().apply {
                            for (i in 0 until parcel.readInt()) {
                                // Entries are rebuilt through SourceOfFunds' Creator, found by
                                // reified type, since the writer stored no class name.
                                add(parcelableCreator<SourceOfFunds>().createFromParcel(parcel))
                            }
                        }
                    }

            )
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<UpdateSourceOfFundsRequest?> {
            return arrayOfNulls(size)
        }
    }
}

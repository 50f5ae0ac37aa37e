/*
 * Holds the balance peek reply with its list of display profiles, mapped from JSON by Gson and
 * parcelable for transfer between Android components. Writing and reading follow one fixed
 * sequence: metadata list, riskAdvice, stepUp, then profiles. Each is preceded by a presence flag,
 * and lists also carry their size. BalancePeekResponseCreator, reached through the companion's
 * CREATOR, rebuilds the object by reading that sequence back, so any new property has to be added
 * to both sides at the same position.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

@StabilityInferred(parameters = 0)
data class GetBalancePeekResponse(
    @SerializedName("keyValueMetadata") val keyValueMetadata: List<KeyValueMetadata>? = null,
    @SerializedName("riskAdvice") val riskAdvice: RiskAdvice? = null,
    @SerializedName("stepUp") val stepUp: StepUp? = null,
    @SerializedName("profiles") val profiles: List<BalancePeekDisplayProfile>? = null
) : Parcelable {

    /**
     * Returns 0, so no special contents are flagged for this object.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable objects and lists are prefixed with a presence flag (1 = present, 0 = null)
        keyValueMetadata?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            for (item in it) {
                item.writeToParcel(dest, flags)
            }
        } ?: run {
            dest.writeInt(0)
        }
        riskAdvice?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }
        stepUp?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }
        // For a null profiles list only one 0 is written; a list of two profiles writes 1, 2 and
        // the two profiles, and the reader sizes its ArrayList from that count.
        profiles?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            for (item in it) {
                item.writeToParcel(dest, flags)
            }
        } ?: run {
            dest.writeInt(0)
        }
    }

    class BalancePeekResponseCreator : Parcelable.Creator<GetBalancePeekResponse> {

        override fun createFromParcel(parcel: Parcel): GetBalancePeekResponse {
            return GetBalancePeekResponse(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val arrayList = ArrayList<KeyValueMetadata>(size)
                    for (i in 0 until size) {
                        arrayList.add(KeyValueMetadata.CREATOR.createFromParcel(parcel))
                    }
                    arrayList
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<RiskAdvice>().createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<StepUp>().createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Here size comes from the parcel, so a list written with 0 entries rebuilds
                    // as an empty ArrayList instead of null.
                    val size = parcel.readInt()
                    val arrayList = ArrayList<BalancePeekDisplayProfile>(size)
                    for (i in 0 until size) {
                        arrayList.add(BalancePeekDisplayProfile.CREATOR.createFromParcel(parcel))
                    }
                    arrayList
                }
            )
        }

        /**
         * Returns an array of the requested length filled with nulls, as Parcelable.Creator
         * expects for typed-array unparcelling.
         */
        override fun newArray(size: Int): Array<GetBalancePeekResponse?> {
            return arrayOfNulls(size)
        }

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GetBalancePeekResponse> = BalancePeekResponseCreator()

    }

}

/*
 * Carries a card's AML status reply, with Gson mapping each property to the JSON key named in its
 * @SerializedName, and makes it Parcelable so it can travel in Android Parcels. writeToParcel
 * writes the metadata list, riskAdvice and stepUp behind presence flags, then the three strings.
 * AmlStatusResponseCreator rebuilds an instance by reading in that same order. The two sides share
 * only the Parcel position, so they must change together or every later read lands on the wrong
 * data.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Response object describing the Anti-Money Laundering (AML) status of a card.
 *
 * @property keyValueMetadata Additional key-value metadata.
 * @property riskAdvice Risk advice details, if any.
 * @property stepUp Step-up details, if any.
 * @property cardNumber Card number the status applies to.
 * @property message General description of the AML status.
 * @property status The AML status.
 */
@StabilityInferred(parameters = 0)
data class GetAMLStatusResponse(
    @SerializedName("keyValueMetadata") val keyValueMetadata: List<KeyValueMetadata>? = null,
    @SerializedName("riskAdvice") val riskAdvice: RiskAdvice? = null,
    @SerializedName("stepUp") val stepUp: StepUp? = null,
    @SerializedName("cardNumber") val cardNumber: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: String? = null
) : Parcelable {

    /**
     * Reports 0, meaning none of the written contents is flagged as a special kind such as a file
     * descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable objects and lists are prefixed with a presence flag (1 = present, 0 = null)
        keyValueMetadata?.let {
            dest.writeInt(1)
            // The size follows the flag so the reader knows how many items to pull; for example a
            // two-entry list writes 1, 2, then both entries, while an empty list writes 1, 0 and
            // comes back empty rather than null.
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
        // writeString records null on its own, so these strings need no presence flag and are read
        // back with plain readString calls.
        dest.writeString(cardNumber)
        dest.writeString(message)
        dest.writeString(status)
    }

    class AmlStatusResponseCreator : Parcelable.Creator<GetAMLStatusResponse> {

        override fun createFromParcel(parcel: Parcel): GetAMLStatusResponse {
            return GetAMLStatusResponse(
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
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GetAMLStatusResponse?> {
            return arrayOfNulls(size)
        }

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GetAMLStatusResponse> = AmlStatusResponseCreator()

    }

}

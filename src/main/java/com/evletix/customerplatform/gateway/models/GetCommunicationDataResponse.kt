/*
 * Carries customer contact data, phone and email detail lists alongside the shared metadata,
 * riskAdvice and stepUp fields, mapped from JSON by Gson and parcelable for Android transfer.
 * writeToParcel writes five slots in property order, each opened by a presence flag, and the three
 * lists also write a count before their items. CommunicationDataResponseCreator, exposed as the
 * companion's CREATOR, reads the same five slots in the same order and passes them to the
 * constructor by position. The phone and email lists are adjacent and share the flag-size-items
 * layout. Swapping their order on one side alone would therefore not break at a flag, but would
 * decode each list's items with the wrong creator.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Response object containing customer communication data:
 * a list of basic phone details and a list of email details.
 *
 * @property keyValueMetadata Additional key-value metadata.
 * @property riskAdvice Risk advice details, if any.
 * @property stepUp Step-up details, if any.
 * @property basicPhoneDetails List of basic phone details.
 * @property emailDetails List of email details.
 */
@StabilityInferred(parameters = 0)
data class GetCommunicationDataResponse(
    @SerializedName("keyValueMetadata") val keyValueMetadata: List<KeyValueMetadata>? = null,
    @SerializedName("riskAdvice") val riskAdvice: RiskAdvice? = null,
    @SerializedName("stepUp") val stepUp: StepUp? = null,
    @SerializedName("basicPhoneDetails") val basicPhoneDetails: List<BasicPhoneDetails>? = null,
    @SerializedName("emailDetails") val emailDetails: List<EmailDetails>? = null
) : Parcelable {

    /**
     * Returns 0, so no special contents such as file descriptors are reported.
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
        // Phone details follow stepUp; one phone and an empty email list end the parcel with 1, 1,
        // the phone, then 1, 0.
        basicPhoneDetails?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            for (item in it) {
                item.writeToParcel(dest, flags)
            }
        } ?: run {
            dest.writeInt(0)
        }
        emailDetails?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            for (item in it) {
                item.writeToParcel(dest, flags)
            }
        } ?: run {
            dest.writeInt(0)
        }
    }

    class CommunicationDataResponseCreator : Parcelable.Creator<GetCommunicationDataResponse> {

        override fun createFromParcel(parcel: Parcel): GetCommunicationDataResponse {
            return GetCommunicationDataResponse(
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
                    val size = parcel.readInt()
                    val arrayList = ArrayList<BasicPhoneDetails>(size)
                    for (i in 0 until size) {
                        // Each element is rebuilt through parcelableCreator, which is fetched anew
                        // on every iteration.
                        arrayList.add(parcelableCreator<BasicPhoneDetails>().createFromParcel(parcel))
                    }
                    arrayList
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val arrayList = ArrayList<EmailDetails>(size)
                    for (i in 0 until size) {
                        arrayList.add(parcelableCreator<EmailDetails>().createFromParcel(parcel))
                    }
                    arrayList
                }
            )
        }

        override fun newArray(size: Int): Array<GetCommunicationDataResponse?> {
            return arrayOfNulls(size)
        }

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GetCommunicationDataResponse> = CommunicationDataResponseCreator()

    }

}

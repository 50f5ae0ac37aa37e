/*
 * Wraps the balance peek configuration reply: Gson fills the properties from JSON keys, and
 * Parcelable support lets the object be passed between Android components. writeToParcel writes
 * keyValueMetadata, riskAdvice, stepUp and channelProfileConfigurations in that order, each with a
 * presence flag and, for lists, an item count. BalancePeekConfigurationsResponseCreator reads them
 * back in the identical sequence through the companion's CREATOR. The read and write sides share
 * only the Parcel cursor, so reordering either one corrupts every field after the change.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

@StabilityInferred(parameters = 0)
data class GetBalancePeekConfigurationsResponse(
    @SerializedName("keyValueMetadata") val keyValueMetadata: List<KeyValueMetadata>? = null,
    @SerializedName("riskAdvice") val riskAdvice: RiskAdvice? = null,
    @SerializedName("stepUp") val stepUp: StepUp? = null,
    @SerializedName("channelProfileConfigurations") val channelProfileConfigurations: List<ChannelProfileBalancePeekConfiguration>? = null
) : Parcelable {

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
        // Written last, so a reader sees, for example, 1, 3 and three serialized configurations at
        // the tail of the parcel, or a single 0 when the list is null.
        channelProfileConfigurations?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            for (item in it) {
                item.writeToParcel(dest, flags)
            }
        } ?: run {
            dest.writeInt(0)
        }
    }

    class BalancePeekConfigurationsResponseCreator : Parcelable.Creator<GetBalancePeekConfigurationsResponse> {

        override fun createFromParcel(parcel: Parcel): GetBalancePeekConfigurationsResponse {
            return GetBalancePeekConfigurationsResponse(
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
                    val arrayList = ArrayList<ChannelProfileBalancePeekConfiguration>(size)
                    for (i in 0 until size) {
                        // parcelableCreator is called on every pass to obtain the
                        // ChannelProfileBalancePeekConfiguration creator, while the metadata list
                        // above uses KeyValueMetadata.CREATOR directly.
                        arrayList.add(parcelableCreator<ChannelProfileBalancePeekConfiguration>().createFromParcel(parcel))
                    }
                    arrayList
                }
            )
        }

        override fun newArray(size: Int): Array<GetBalancePeekConfigurationsResponse?> {
            return arrayOfNulls(size)
        }

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GetBalancePeekConfigurationsResponse> = BalancePeekConfigurationsResponseCreator()

    }

}

/*
 * Carries the metadata entries, risk advice and step-up data of a message, filled by Gson and
 * passed between components as a Parcelable. Each of the three fields is written behind a 0-or-1
 * presence int, and the list also carries its size before its entries. On reading, the metadata
 * list is rebuilt through KeyValueMetadata.CREATOR, while the other two objects are rebuilt
 * through the creator that kotlinx.parcelize resolves for their class. The read order must match
 * the write order field by field.
 */
package com.evletix.customerplatform.gateway.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

@SuppressLint("ParcelCreator")
data class BaseMessage(

    @field:SerializedName("keyValueMetadata")
    private val keyValueMetadata: List<KeyValueMetadata>? = null,

    @field:SerializedName("riskAdvice")
    private val riskAdvice: RiskAdvice? = null,

    @field:SerializedName("stepUp")
    private val stepUp: StepUp? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (keyValueMetadata == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size precedes the entries so the reader knows how many KeyValueMetadata objects
            // to rebuild. An empty list writes 1 then 0 and is not confused with null.
            dest.writeInt(keyValueMetadata.size)
            for (i in keyValueMetadata) {
                i.writeToParcel(dest, flags)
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
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BaseMessage> = BaseMessageParcelCreator()
        class BaseMessageParcelCreator : Parcelable.Creator<BaseMessage> {
            override fun createFromParcel(parcel: Parcel): BaseMessage = BaseMessage(
                keyValueMetadata = if (parcel.readInt() == 0) {
                    null
                } else {
                    val keyValueMetadataSize = parcel.readInt()
                    ArrayList<KeyValueMetadata>(keyValueMetadataSize).apply {
                        for (i in 0 until keyValueMetadataSize) {
                            add(KeyValueMetadata.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                riskAdvice = if (parcel.readInt() == 0) {
                    null
                } else {
                    // parcelableCreator looks up the Parcelable creator of RiskAdvice by its type,
                    // so the bytes written by riskAdvice.writeToParcel must match what that
                    // creator reads.
                    parcelableCreator<RiskAdvice>().createFromParcel(parcel)
                },
                stepUp = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<StepUp>().createFromParcel(parcel)
                },
            )

            // Returns a null-filled array of the given size for the framework's array
            // unparcelling.
            override fun newArray(size: Int): Array<BaseMessage?> = arrayOfNulls(size)
        }
    }
}

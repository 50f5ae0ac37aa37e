/*
 * Carries a response with optional metadata, risk advice, step-up data and a uuid string, filled
 * by Gson from the annotated JSON keys and passed between Android components as a Parcelable.
 * writeToParcel writes the three nested parts behind 0/1 null flags, the list preceded by its
 * size, then the string, and CREATOR reads them back in that order.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class GetUUIDResponse(
    @SerializedName("keyValueMetadata") val keyValueMetadata: List<KeyValueMetadata>? = null,
    @SerializedName("riskAdvice") val riskAdvice: RiskAdvice? = null,
    @SerializedName("stepUp") val stepUp: StepUp? = null,
    @SerializedName("uuid") val uuid: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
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
        // writeString stores null itself, so uuid needs no presence flag and is read last because
        // it is written last.
        parcel.writeString(uuid)
    }

    companion object CREATOR : Parcelable.Creator<GetUUIDResponse> {
        override fun createFromParcel(parcel: Parcel): GetUUIDResponse {
            return GetUUIDResponse(
                if (parcel.readInt() == 0) null else arrayListOf<KeyValueMetadata>().apply {
                    repeat(parcel.readInt()) {
                        add(KeyValueMetadata.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else parcelableCreator<RiskAdvice>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<StepUp>().createFromParcel(parcel),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<GetUUIDResponse?> {
            return arrayOfNulls(size)
        }
    }
}

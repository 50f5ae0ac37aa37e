/*
 * Carries a request for points of interest around a named suburb, mapped to JSON by Gson through
 * the @SerializedName keys and passed between Android components as a Parcelable. writeToParcel
 * flattens the six fields in declaration order, and SuburbPoiRequestCreator reads them back in
 * exactly that order, so the two must change together. Each nullable object or number is preceded
 * by an int flag: 1 when present, 0 when null.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 *
 * @param maxLocations The maximum number of POIs returned.
 * @param suburbName The name of the suburb to find points of interests (POIs) for.
 */
data class SuburbPoiRequest(
    @SerializedName("keyValueMetadata")
    val keyValueMetadata: List<KeyValueMetadata>? = null,
    @SerializedName("riskAdvice")
    val riskAdvice: RiskAdvice? = null,
    @SerializedName("stepUp")
    val stepUp: StepUp? = null,
    @SerializedName("systemPrincipalIdentifier")
    val systemPrincipalIdentifier: SystemPrincipalIdentifier? = null,
    @SerializedName("maxLocations")
    val maxLocations: Int? = null,
    @SerializedName("suburbName")
    val suburbName: String? = null
): Parcelable  {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SuburbPoiRequest> = SuburbPoiRequestCreator()
    }

    class SuburbPoiRequestCreator : Parcelable.Creator<SuburbPoiRequest> {
        override fun createFromParcel(parcel: Parcel) = SuburbPoiRequest(
            if (parcel.readInt() == 0) null else {val count = parcel.readInt()
            val list = mutableListOf<KeyValueMetadata>()
            for (i in 0 until count) {
                list.add(KeyValueMetadata.CREATOR.createFromParcel(parcel))
            }
            list},
            if (parcel.readInt() == 0) null else parcelableCreator<RiskAdvice>().createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcelableCreator<StepUp>().createFromParcel(parcel),
            if (parcel.readInt() == 0) null else SystemPrincipalIdentifier.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<SuburbPoiRequest>(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Example: two metadata items, all other objects null and maxLocations null, with
        // suburbName set, writes 1, 2, item, item, 0, 0, 0, 0, then the string.
        if (keyValueMetadata == null) { dest.writeInt(0) } else { dest.writeInt(1) ; dest.writeInt(keyValueMetadata.size); for (n in keyValueMetadata) {n.writeToParcel(dest, flags)}}
        if (riskAdvice == null) { dest.writeInt(0) } else { dest.writeInt(1); riskAdvice.writeToParcel(dest, flags) }
        if (stepUp == null) { dest.writeInt(0) } else { dest.writeInt(1); stepUp.writeToParcel(dest, flags) }
        if (systemPrincipalIdentifier == null) { dest.writeInt(0) } else { dest.writeInt(1); systemPrincipalIdentifier.writeToParcel(dest, flags) }
        if (maxLocations == null) { dest.writeInt(0) } else { dest.writeInt(1); dest.writeInt(maxLocations) }
        // suburbName needs no flag because Parcel.writeString records a null itself and readString
        // returns it as null.
        dest.writeString(suburbName)
    }
}

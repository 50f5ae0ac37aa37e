/*
 * Holds a risk assessment advice string with an optional assessment id and device id, named for
 * JSON through Gson and carried through Android Parcels. writeToParcel writes the three strings in
 * field order, and createFromParcel reads them back by position, so reordering either side shifts
 * every value.
 */
package com.evletix.securitygateway.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RiskAdviceWeb(
    @SerializedName("riskAssessmentAdvice")
    val riskAssessmentAdvice: String,
    @SerializedName("riskAssessmentId")
    val riskAssessmentId: String? = null,
    @SerializedName("riskMinderDeviceId")
    val riskMinderDeviceId: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The two optional ids are written even when null, so the reader always finds three string
     * slots.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(riskAssessmentAdvice)
        writeString(riskAssessmentId)
        writeString(riskMinderDeviceId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RiskAdviceWeb> {
            override fun newArray(size: Int): Array<RiskAdviceWeb?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): RiskAdviceWeb {
                return RiskAdviceWeb(parcel.readString(), parcel.readString(), parcel.readString())
            }
        }
    }
}

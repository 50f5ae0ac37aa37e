package com.evletix.securitygateway.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * RiskAdvice contains metadata of a risk assessment and a risk assessment advice as
 * a response to that risk assessment.
 * @constructor
 * @param riskAssessmentAdvice Advice related to the end-user's risk level.
 * @param riskAssessmentId Identifier of the risk assessment.
 */
data class RiskAdvice(
    @SerializedName("riskAssessmentAdvice")
    val riskAssessmentAdvice: String,
    /**
     * The risk assessment id of the risk assessment that resulted in the [riskAssessmentAdvice].
     */
    @SerializedName("riskAssessmentId")
    val riskAssessmentId: String? = null,
    @SerializedName("riskMinderDeviceId")
    val riskMinderDeviceId: String? = null
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    /**
     * The two nullable ids go through writeString, which accepts null, and readString returns null
     * for them again. The order (advice, assessment id, device id) must match createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(riskAssessmentAdvice)
        writeString(riskAssessmentId)
        writeString(riskMinderDeviceId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RiskAdvice> {
            override fun newArray(size: Int): Array<RiskAdvice?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): RiskAdvice {
                // The arguments are read positionally, so they follow the write order above.
                return RiskAdvice(parcel.readString()!!, parcel.readString(), parcel.readString())
            }
        }
    }
}

/*
 * Holds a strong-auth check result: a required flag plus optional risk advice, step-up and two
 * metadata lists, mapped to JSON by Gson and parcelled field by field. writeToParcel and
 * Creator.createFromParcel share one layout: the boolean first, then a presence flag and content
 * for each nullable field. Edits to one must be mirrored in the other.
 */
package com.evletix.securitygateway.models

import android.os.Parcel
import android.os.Parcelable
import com.evletix.customerplatform.gateway.models.KeyValueMetadata
import com.google.gson.annotations.SerializedName

data class IsStrongAuthEnabledResponse(
    @SerializedName("strongAuthEnabled")
    val strongAuthEnabled: Boolean,
    @SerializedName("riskAdvice")
    val riskAdvice: RiskAdvice? = null,
    @SerializedName("stepUp")
    val stepUp: StepUp? = null,
    @SerializedName("keyValueMetadata")
    val keyValueMetadata: List<KeyValueMetadata>? = null,
    @SerializedName("securityMetadata")
    val securityMetadata: List<KeyValueMetadata>? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Written as an int, 1 for true and 0 for false. The reader treats any nonzero value as
        // true.
        dest.writeInt(if (strongAuthEnabled) 1 else 0)
        if (riskAdvice == null) {
            dest.writeInt(0) // Null flag
        } else {
            dest.writeInt(1) // Not null flag
            riskAdvice.writeToParcel(dest, flags)
        }
        if (stepUp == null) {
            dest.writeInt(0) // Null flag
        } else {
            dest.writeInt(1) // Not null flag
            stepUp.writeToParcel(dest, flags)
        }
        // A present list is written as flag 1, its size, then each element, so a list of two
        // entries yields 1, 2 and two element blocks.
        if (keyValueMetadata == null) {
            dest.writeInt(0) // Null flag
        } else {
            dest.writeInt(1) // Not null flag
            dest.writeInt(keyValueMetadata.size)
            keyValueMetadata.forEach { it.writeToParcel(dest, flags) }
        }
        if (securityMetadata == null) {
            dest.writeInt(0) // Null flag
        } else {
            dest.writeInt(1) // Not null flag
            dest.writeInt(securityMetadata.size)
            securityMetadata.forEach { it.writeToParcel(dest, flags) }
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<IsStrongAuthEnabledResponse> {
        override fun createFromParcel(parcel: Parcel): IsStrongAuthEnabledResponse {
            // Argument order matches the write order. A flag of 0 skips the nested read entirely,
            // leaving the next int as the following field's flag.
            return IsStrongAuthEnabledResponse(
                parcel.readInt() != 0,
                parcel.readInt().let { if (it == 0) null else RiskAdvice.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else StepUp.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else List(parcel.readInt()) { KeyValueMetadata.CREATOR.createFromParcel(parcel) } },
                parcel.readInt().let { if (it == 0) null else List(parcel.readInt()) { KeyValueMetadata.CREATOR.createFromParcel(parcel) } }
            )
        }

        override fun newArray(size: Int): Array<IsStrongAuthEnabledResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * CREATOR is the static field Android looks up when unparcelling this type.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<IsStrongAuthEnabledResponse> = Creator()
    }
}

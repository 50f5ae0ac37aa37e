/*
 * Carries an email and an idToken together with the same optional risk, step-up and metadata
 * fields as BaseResponse, and copies them through an Android Parcel. writeToParcel puts the two
 * strings first. It then writes each optional field as an int flag (1 for present, 0 for null)
 * followed by its data, and lists also carry a size. createFromParcel reads in exactly this order,
 * so any field that is added or moved must change both methods together.
 */
package com.evletix.securitygateway.models

import android.os.Parcel
import android.os.Parcelable

import com.evletix.customerplatform.gateway.models.KeyValueMetadata
import com.google.gson.annotations.SerializedName

data class CaptureUnlinkedEmailRequest(
    @SerializedName("email") val email: String,
    @SerializedName("idToken") val idToken: String,
    @SerializedName("riskAdvice") val riskAdvice:RiskAdvice? = null,
    @SerializedName("stepUp") val stepUp:StepUp? = null,
    @SerializedName("keyValueMetadata") val keyValueMetadata: List<KeyValueMetadata>? = null,
    @SerializedName("securityMetadata") val securityMetadata: List<KeyValueMetadata>? = null

) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Both strings are non-null fields, so they are written without a presence flag.
        parcel.writeString(email)
        parcel.writeString(idToken)
        // riskAdvice
        if (riskAdvice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // RiskAdvice writes its own data right after the flag, which is where createFromParcel
            // hands the parcel to RiskAdvice.CREATOR.
            riskAdvice.writeToParcel(parcel, flags)
        }

        // stepUp
        if (stepUp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            stepUp.writeToParcel(parcel, flags)
        }

        // keyValueMetadata
        if (keyValueMetadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A three-entry list writes 1, then 3, then each entry's data. An empty list writes 1
            // then 0, so it comes back empty rather than null.
            parcel.writeInt(keyValueMetadata.size)
            keyValueMetadata.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        // securityMetadata
        if (securityMetadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(securityMetadata.size)
            securityMetadata.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CaptureUnlinkedEmailRequest> {
        override fun createFromParcel(parcel: Parcel): CaptureUnlinkedEmailRequest {
            // The !! throws NullPointerException if readString returns null here, for example when
            // the bytes were not produced by writeToParcel above.
            val email = parcel.readString()!!
            val idToken = parcel.readString()!!

            // riskAdvice
            val riskAdvice = if (parcel.readInt() != 0) {
                RiskAdvice.CREATOR.createFromParcel(parcel)
            } else null

            // stepUp
            val stepUp = if (parcel.readInt() != 0) {
                StepUp.CREATOR.createFromParcel(parcel)
            } else null

            // keyValueMetadata
            val keyValueMetadata = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // Exactly size entries are read in index order; the result is a mutable list even
                // though the field is typed List.
                MutableList(size) { KeyValueMetadata.CREATOR.createFromParcel(parcel) }
            } else null

            // securityMetadata
            val securityMetadata = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                MutableList(size) { KeyValueMetadata.CREATOR.createFromParcel(parcel) }
            } else null

            // Arguments are positional, so they must stay in the constructor's declared order.
            return CaptureUnlinkedEmailRequest(
                email,
                idToken,
                riskAdvice,
                stepUp,
                keyValueMetadata,
                securityMetadata)
        }

        /**
         * Slots of the new array start as null.
         */
        override fun newArray(size: Int): Array<CaptureUnlinkedEmailRequest?> = arrayOfNulls(size)
    }
}

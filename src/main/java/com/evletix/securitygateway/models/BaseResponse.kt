/*
 * Holds the four optional fields of a gateway response, named for JSON through Gson's
 * SerializedName, and copies them into and out of an Android Parcel. writeToParcel and
 * createFromParcel must walk the fields in the same order (riskAdvice, stepUp, keyValueMetadata,
 * securityMetadata). Each field is preceded by an int flag, 1 for present or 0 for null, and each
 * list also carries its size.
 */
package com.evletix.securitygateway.models

import android.os.Parcel
import android.os.Parcelable

import com.evletix.customerplatform.gateway.models.KeyValueMetadata
import com.google.gson.annotations.SerializedName

data class BaseResponse(

    @SerializedName("riskAdvice")
    val riskAdvice: RiskAdvice? = null,

    @SerializedName("stepUp")
    val stepUp: StepUp? = null,

    @SerializedName("keyValueMetadata")
    val keyValueMetadata: List<KeyValueMetadata>? = null,

    @SerializedName("securityMetadata")
    val securityMetadata: List<KeyValueMetadata>? = null

) : Parcelable {

    /**
     * Reports no special contents such as file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // riskAdvice
        if (riskAdvice != null) {
            // The flag lets createFromParcel tell a null field from a present one before it reads
            // any object data.
            parcel.writeInt(1)
            riskAdvice.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }

        // stepUp
        if (stepUp != null) {
            parcel.writeInt(1)
            stepUp.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }

        // keyValueMetadata
        if (keyValueMetadata != null) {
            parcel.writeInt(1)
            // The size follows the flag so the reader knows how many entries come next. A
            // two-entry list writes 1, 2 and then both entries, while an empty list writes 1, 0
            // and so stays distinct from null, which writes only 0.
            parcel.writeInt(keyValueMetadata.size)
            keyValueMetadata.forEach { it.writeToParcel(parcel, flags) }
        } else {
            parcel.writeInt(0)
        }

        // securityMetadata
        if (securityMetadata != null) {
            parcel.writeInt(1)
            parcel.writeInt(securityMetadata.size)
            securityMetadata.forEach { it.writeToParcel(parcel, flags) }
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<BaseResponse> {
        override fun createFromParcel(parcel: Parcel): BaseResponse {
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
                // MutableList calls the creator size times in index order, so the entries return
                // in the order they were written.
                MutableList(size) { KeyValueMetadata.CREATOR.createFromParcel(parcel) }
            } else null

            // securityMetadata
            val securityMetadata = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                MutableList(size) { KeyValueMetadata.CREATOR.createFromParcel(parcel) }
            } else null

            return BaseResponse(
                riskAdvice,
                stepUp,
                keyValueMetadata,
                securityMetadata
            )
        }

        /**
         * Slots of the new array start as null.
         */
        override fun newArray(size: Int): Array<BaseResponse?> = arrayOfNulls(size)
    }
}

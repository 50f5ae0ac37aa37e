/*
 * Carries the fields of a code-exchange request, mapped by Gson names and flattened into a Parcel
 * for Android transfer. writeToParcel writes five required strings, then for each optional field
 * an int flag (0 absent, 1 present) followed by that field's data. The parcel constructor reads
 * the same sequence back, so both sides must keep field order and flag layout in step. Each list
 * is written as its size followed by its elements.
 */
package com.evletix.securitygateway.models

import android.os.Parcel
import android.os.Parcelable

import com.evletix.customerplatform.gateway.models.KeyValueMetadata
import com.google.gson.annotations.SerializedName

data class ExchangeCodeRequest(
    @SerializedName("code") val code: String,
    @SerializedName("redirectURI") val redirectURI: String,
    @SerializedName("clientId") val clientId: String,
    @SerializedName("codeVerifier") val codeVerifier: String,
    @SerializedName("idToken") val idToken: String,
    @SerializedName("riskAdvice") val riskAdvice: RiskAdvice? = null,
    @SerializedName("stepUp") val stepUp: StepUp? = null,
    @SerializedName("keyValueMetadata") val keyValueMetadata: List<KeyValueMetadata>? = null,
    @SerializedName("securityMetadata") val securityMetadata: List<KeyValueMetadata>? = null,
): Parcelable {

    /**
     * Each !! on the five required strings throws if the parcel holds null there.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let { if (it == 0) null else RiskAdvice.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else StepUp.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else parcel.let {
            // With flag 1 and size 2 this builds a two-element list; with flag 0 the size is never
            // read and the field stays null.
            val metadata = arrayListOf<KeyValueMetadata>()
            // The count is read once, when the range is built and before any element is read.
            for (i in 0 until parcel.readInt()) {
                metadata.add(KeyValueMetadata.CREATOR.createFromParcel(parcel))
            }
            metadata
        } },
        parcel.readInt().let { if (it == 0) null else parcel.let {
            val metadata = arrayListOf<KeyValueMetadata>()
            for (i in 0 until parcel.readInt()) {
                metadata.add(KeyValueMetadata.CREATOR.createFromParcel(parcel))
            }
            metadata
        }}
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(redirectURI)
        parcel.writeString(clientId)
        parcel.writeString(codeVerifier)
        parcel.writeString(idToken)
        // The flag must come before the nested object so the reader knows whether to call
        // RiskAdvice.CREATOR; without it every later read would be misaligned.
        parcel.writeInt(if (riskAdvice == null) 0 else 1)
        riskAdvice?.writeToParcel(parcel, flags)
        parcel.writeInt(if (stepUp == null) 0 else 1)
        stepUp?.writeToParcel(parcel, flags)
        // Null and empty stay distinct: a null list writes only 0, while an empty list writes 1
        // and then size 0.
        parcel.writeInt(if (keyValueMetadata == null) 0 else 1)
        keyValueMetadata?.let { metadata ->
            parcel.writeInt(metadata.size)
            metadata.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // Same flag, size and elements layout as keyValueMetadata, and it must stay last to match
        // the constructor's final read.
        parcel.writeInt(if (securityMetadata == null) 0 else 1)
        securityMetadata?.let { metadata ->
            parcel.writeInt(metadata.size)
            metadata.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExchangeCodeRequest> {
        override fun createFromParcel(parcel: Parcel): ExchangeCodeRequest {
            return ExchangeCodeRequest(parcel)
        }

        override fun newArray(size: Int): Array<ExchangeCodeRequest?> {
            return arrayOfNulls(size)
        }
    }
}

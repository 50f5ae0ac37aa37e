/*
 * Holds four required values plus optional RiskAdvice, StepUp and two lists of KeyValueMetadata,
 * keyed for Gson and made Parcelable. writeToParcel writes the required fields first. It then
 * writes each optional part behind a 0/1 presence int, and each list also behind its size.
 * createFromParcel must consume exactly that sequence, because each read starts where the previous
 * one stopped.
 */
package com.evletix.securitygateway.models

import android.os.Parcel
import android.os.Parcelable

import com.evletix.customerplatform.gateway.models.KeyValueMetadata
import com.google.gson.annotations.SerializedName

data class AuthFinishRequest(
    @SerializedName("message") val message: String,
    @SerializedName("returnUrl") val returnUrl: String,
    @SerializedName("diSequence") val diSequence: Long,
    @SerializedName("sessionContext") val sessionContext: String,
    @SerializedName("riskAdvice") val riskAdvice: RiskAdvice? = null,
    @SerializedName("stepUp") val stepUp: StepUp? = null,
    @SerializedName("keyValueMetadata") val keyValueMetadata: List<KeyValueMetadata>? = null,
    @SerializedName("securityMetadata") val securityMetadata: List<KeyValueMetadata>? = null,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
        dest.writeString(returnUrl)
        dest.writeLong(diSequence)
        dest.writeString(sessionContext)
        // A lone 0 stands for null. A 1 is followed by RiskAdvice's own parcel layout, which the
        // reader hands to RiskAdvice.CREATOR.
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
        if (keyValueMetadata == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, a two-item list writes 1, then 2, then both items. An empty list writes
            // 1 then 0, so it stays distinct from null after the round trip.
            dest.writeInt(keyValueMetadata.size)
            keyValueMetadata.forEach { item: KeyValueMetadata ->
                item.writeToParcel(dest, flags)
            }
        }
        if (securityMetadata == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(securityMetadata.size)
            securityMetadata.forEach { item: KeyValueMetadata ->
                item.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<AuthFinishRequest> {
        override fun createFromParcel(parcel: Parcel): AuthFinishRequest {
            // The !! makes a null read of a required string throw NullPointerException rather than
            // build an object with a null required field.
            val message: String = parcel.readString()!!
            val returnUrl: String = parcel.readString()!!
            val diSequence: Long = parcel.readLong()
            val sessionContext: String = parcel.readString()!!
            val riskAdviceInt = parcel.readInt()
            val riskAdvice: RiskAdvice? = if (riskAdviceInt == 0) null else RiskAdvice.CREATOR.createFromParcel(parcel)
            val stepUpInt = parcel.readInt()
            val stepUp: StepUp? = if (stepUpInt == 0) null else StepUp.CREATOR.createFromParcel(parcel)
            val hasKeyValueMetadata = parcel.readInt()
            // The list exists only when the marker is nonzero, so the size int is read only then,
            // mirroring writeToParcel.
            val keyValueMetadata = if (hasKeyValueMetadata == 0) null else mutableListOf<KeyValueMetadata>()
            if (keyValueMetadata != null) {
                val size = parcel.readInt()
                for (i in 0 until size) {
                    keyValueMetadata.add(KeyValueMetadata.CREATOR.createFromParcel(parcel))
                }
            }
            val hasSecurityMetadata = parcel.readInt()
            // Uses the same layout as keyValueMetadata. Both lists hold the same type, so swapping
            // the two blocks would silently mis-assign them.
            val securityMetadata = if (hasSecurityMetadata == 0) null else mutableListOf<KeyValueMetadata>()
            if (securityMetadata != null) {
                val size = parcel.readInt()
                for (i in 0 until size) {
                    securityMetadata.add(KeyValueMetadata.CREATOR.createFromParcel(parcel))
                }
            }
            return AuthFinishRequest(
                message = message,
                returnUrl = returnUrl,
                diSequence = diSequence,
                sessionContext = sessionContext,
                riskAdvice = riskAdvice,
                stepUp = stepUp,
                keyValueMetadata = keyValueMetadata,
                securityMetadata = securityMetadata
            )
        }

        override fun newArray(size: Int): Array<AuthFinishRequest?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds a response's tokens, a Long id, an Int and optional nested parts, named for JSON through
 * Gson, and makes the object Parcelable. writeToParcel and createFromParcel share one layout.
 * First come the two strings, the long and the int. Then each optional part has a 0/1 marker, and
 * lists have a count followed by their elements. Every read must match its write in both order and
 * width.
 */
package com.evletix.securitygateway.models

import android.os.Parcel
import android.os.Parcelable

import com.evletix.customerplatform.gateway.models.KeyValueMetadata
import com.google.gson.annotations.SerializedName

data class ExchangeCodeResponse(
    @SerializedName("accessToken") val accessToken: String,
    @SerializedName("idToken") val idToken: String,
    @SerializedName("digitalIdId") val digitalIdId: Long,
    @SerializedName("expiresIn") val expiresIn: Int,
    @SerializedName("riskAdvice") val riskAdvice: RiskAdvice? = null,
    @SerializedName("stepUp") val stepUp: StepUp? = null,
    @SerializedName("keyValueMetadata") val keyValueMetadata: List<KeyValueMetadata>? = null,
    @SerializedName("securityMetadata") val securityMetadata: List<KeyValueMetadata>? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExchangeCodeResponse> = object : Parcelable.Creator<ExchangeCodeResponse> {
            override fun createFromParcel(parcel: Parcel): ExchangeCodeResponse {
                val accessToken = parcel.readString()!!
                val idToken = parcel.readString()!!
                // readLong and readInt must match the writeLong and writeInt calls below, because
                // reading the wrong width misaligns every later field.
                val digitalIdId = parcel.readLong()
                val expiresIn = parcel.readInt()
                // The marker comes before the nested object: 0 yields null without consuming
                // anything more, and otherwise the nested CREATOR reads its own fields.
                val riskAdvice = if (parcel.readInt() == 0) null else RiskAdvice.CREATOR.createFromParcel(parcel)
                val stepUp = if (parcel.readInt() == 0) null else StepUp.CREATOR.createFromParcel(parcel)
                val keyValueMetadata = if (parcel.readInt() == 0) null else {
                    // Presizes the list to the written count, so entries are read back in the
                    // order forEach wrote them.
                    val length = parcel.readInt()
                    ArrayList<KeyValueMetadata>(length).apply {
                        for (i in 0 until length) add(KeyValueMetadata.CREATOR.createFromParcel(parcel))
                    }
                }
                val securityMetadata = if (parcel.readInt() == 0) null else {
                    val length = parcel.readInt()
                    ArrayList<KeyValueMetadata>(length).apply {
                        for (i in 0 until length) add(KeyValueMetadata.CREATOR.createFromParcel(parcel))
                    }
                }
                // Arguments are positional, so their order must follow the constructor's
                // declaration order.
                return ExchangeCodeResponse(accessToken, idToken, digitalIdId, expiresIn, riskAdvice, stepUp, keyValueMetadata, securityMetadata)
            }

            override fun newArray(size: Int): Array<ExchangeCodeResponse?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accessToken)
        dest.writeString(idToken)
        dest.writeLong(digitalIdId)
        dest.writeInt(expiresIn)
        if (riskAdvice == null) dest.writeInt(0) else { dest.writeInt(1); riskAdvice.writeToParcel(dest, flags) }
        if (stepUp == null) dest.writeInt(0) else { dest.writeInt(1); stepUp.writeToParcel(dest, flags) }
        // An empty list is written as 1 then 0 and reads back as an empty list, which keeps it
        // distinct from null.
        if (keyValueMetadata == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(keyValueMetadata.size); keyValueMetadata.forEach { it.writeToParcel(dest, flags) } }
        if (securityMetadata == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(securityMetadata.size); securityMetadata.forEach { it.writeToParcel(dest, flags) } }
    }
}

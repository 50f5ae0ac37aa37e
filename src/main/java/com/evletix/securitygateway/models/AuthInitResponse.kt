/*
 * Carries the server's reply to an auth init call, filled by Gson through the SerializedName keys
 * and passed between Android components as a Parcelable. writeToParcel lays the fields out in a
 * fixed sequence, and the CREATOR reads them back in that same sequence, so adding, removing or
 * reordering a field must change both sides together. Each optional field is preceded by an Int
 * flag, 0 for null and 1 for present, and nested values are handled by their own writeToParcel and
 * CREATOR.
 */
package com.evletix.securitygateway.models

import android.os.Parcel
import android.os.Parcelable

import com.evletix.customerplatform.gateway.models.KeyValueMetadata
import com.google.gson.annotations.SerializedName

/**
 * Represents the response of the auth init request
 */
data class AuthInitResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("returnUrl")
    val returnUrl: String,
    @SerializedName("statusCode")
    val statusCode: Long,
    @SerializedName("sessionContext")
    val sessionContext: String,
    @SerializedName("riskAdvice")
    val riskAdvice: RiskAdvice? = null,
    @SerializedName("stepUp")
    val stepUp: StepUp? = null,
    @SerializedName("keyValueMetadata")
    val keyValueMetadata: List<KeyValueMetadata>? = null,
    @SerializedName("securityMetadata")
    val securityMetadata: List<KeyValueMetadata>? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthInitResponse> = object : Parcelable.Creator<AuthInitResponse> {
            // Arguments are evaluated left to right, so the reads run in the order writeToParcel
            // wrote them. The non-null assertions throw if a string slot holds null, which
            // writeToParcel does not produce because those properties are non-null.
            override fun createFromParcel(parcel: Parcel) = AuthInitResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else RiskAdvice.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else StepUp.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else run {
                    // The count is read only after a presence flag of 1. For a two-entry list the
                    // stream holds 1, then 2, then both entries.
                    val size = parcel.readInt()
                    ArrayList<KeyValueMetadata>(size).apply {
                        repeat(size) {
                            add(KeyValueMetadata.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else run {
                    val size = parcel.readInt()
                    ArrayList<KeyValueMetadata>(size).apply {
                        repeat(size) {
                            add(KeyValueMetadata.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )

            override fun newArray(size: Int): Array<AuthInitResponse?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(message)
        dest.writeString(returnUrl)
        dest.writeLong(statusCode)
        dest.writeString(sessionContext)
        // A null riskAdvice writes only the 0 flag and no payload, which matches the reader
        // skipping RiskAdvice.CREATOR.
        dest.writeInt(if (riskAdvice == null) 0 else 1)
        riskAdvice?.writeToParcel(dest, flags)
        dest.writeInt(if (stepUp == null) 0 else 1)
        stepUp?.writeToParcel(dest, flags)
        // An empty list still writes flag 1 and size 0, so it is read back as an empty list rather
        // than null.
        dest.writeInt(if (keyValueMetadata == null) 0 else 1)
        keyValueMetadata?.let { list ->
            dest.writeInt(list.size)
            list.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeInt(if (securityMetadata == null) 0 else 1)
        securityMetadata?.let { list ->
            dest.writeInt(list.size)
            list.forEach { it.writeToParcel(dest, flags) }
        }
    }
}

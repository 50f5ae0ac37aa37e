/*
 * Carries the card number and ATM PIN for a card authentication call, along with optional risk,
 * step-up and metadata fields. Gson maps the fields through the SerializedName keys, and Android
 * components pass the object between them as a Parcelable. writeToParcel emits fields in a fixed
 * order and the CREATOR consumes them in that same order. Each optional field is preceded by a 0
 * or 1 presence flag, and each list by its size, so changing one side without the other shifts
 * every later read.
 */
package com.evletix.securitygateway.models

import android.os.Parcel
import android.os.Parcelable

import com.evletix.customerplatform.gateway.models.KeyValueMetadata
import com.google.gson.annotations.SerializedName

/**
 * Represents the request payload for authenticating a card
 */
data class AuthenticateCardRequest(
    @SerializedName("cardNumber")
    val cardNumber: String,
    @SerializedName("atmPin")
    val atmPin: String,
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
        val CREATOR: Parcelable.Creator<AuthenticateCardRequest> = object : Parcelable.Creator<AuthenticateCardRequest> {
            override fun createFromParcel(parcel: Parcel): AuthenticateCardRequest {
                // Named arguments are evaluated in the order they are written here, not in
                // constructor order. This listing order is therefore what must match the order in
                // writeToParcel.
                return AuthenticateCardRequest(
                    cardNumber = parcel.readString()!!,
                    atmPin = parcel.readString()!!,
                    riskAdvice = if (parcel.readInt() == 0) null else RiskAdvice.CREATOR.createFromParcel(parcel),
                    stepUp = if (parcel.readInt() == 0) null else StepUp.CREATOR.createFromParcel(parcel),
                    keyValueMetadata = if (parcel.readInt() == 0) null else {
                        // This is reached only when the flag was 1. A null list leaves just the 0
                        // flag in the stream.
                        val size = parcel.readInt()
                        ArrayList<KeyValueMetadata>(size).apply {
                            repeat(size) {
                                add(KeyValueMetadata.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    securityMetadata = if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        ArrayList<KeyValueMetadata>(size).apply {
                            repeat(size) {
                                add(KeyValueMetadata.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                )
            }

            // Framework hook for building typed arrays; every slot starts as null.
            override fun newArray(size: Int): Array<AuthenticateCardRequest?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardNumber)
        dest.writeString(atmPin)
        dest.writeInt(if (riskAdvice == null) 0 else 1)
        riskAdvice?.writeToParcel(dest, flags)
        dest.writeInt(if (stepUp == null) 0 else 1)
        stepUp?.writeToParcel(dest, flags)
        // For three entries the stream gets 1, then 3, then the three entries. An empty list
        // writes 1 and 0 and reads back as empty, not null.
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

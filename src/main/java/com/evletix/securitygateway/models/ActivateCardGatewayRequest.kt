/*
 * Carries a card-activation request that Gson maps to and from JSON through the @SerializedName
 * keys, and that Android passes between components as a Parcelable. writeToParcel flattens the
 * fields into a Parcel in a fixed order, and CREATOR.createFromParcel reads them back in that same
 * order. The two methods must therefore change together: adding, removing or reordering a field on
 * one side shifts every value read after it. Optional nested objects and lists carry a presence
 * flag, while nullable strings rely on Parcel's own null handling.
 */
package com.evletix.securitygateway.models

import android.os.Parcel
import android.os.Parcelable

import com.evletix.customerplatform.gateway.models.KeyValueMetadata
import com.google.gson.annotations.SerializedName

data class ActivateCardGatewayRequest(
    @SerializedName("cardNumber")
    val cardNumber: String,

    @SerializedName("systemPrincipalId")
    val systemPrincipalId: String,

    @SerializedName("riskAdvice")
    val riskAdvice: RiskAdvice? = null,

    @SerializedName("stepUp")
    val stepUp: StepUp? = null,

    @SerializedName("keyValueMetadata")
    val keyValueMetadata: List<KeyValueMetadata>? = null,

    @SerializedName("securityMetadata")
    val securityMetadata: List<KeyValueMetadata>? = null,

    @SerializedName("dialingCode")
    val dialingCode: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("phoneNumber")
    val phoneNumber: String? = null
) : Parcelable
{


    // Nullable parcelables and lists are preceded by a 0/1 presence flag
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // cardNumber and systemPrincipalId are non-null properties, so the !! assertions in
        // createFromParcel hold for any parcel written here.
        parcel.writeString(cardNumber)
        parcel.writeString(systemPrincipalId)
        if (riskAdvice != null) {
            parcel.writeInt(1)
            riskAdvice.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (stepUp != null) {
            parcel.writeInt(1)
            stepUp.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        // A list is written as flag, size, then each element. Two entries give 1, 2, entry, entry;
        // a null list gives a single 0. An empty list gives 1, 0 and reads back as an empty list,
        // not null.
        if (keyValueMetadata != null) {
            parcel.writeInt(1)
            parcel.writeInt(keyValueMetadata.size)
            keyValueMetadata.forEach { it.writeToParcel(parcel, flags) }
        } else {
            parcel.writeInt(0)
        }
        if (securityMetadata != null) {
            parcel.writeInt(1)
            parcel.writeInt(securityMetadata.size)
            securityMetadata.forEach { it.writeToParcel(parcel, flags) }
        } else {
            parcel.writeInt(0)
        }
        // These nullable strings need no flag because writeString accepts null and readString
        // returns it.
        parcel.writeString(dialingCode)
        parcel.writeString(email)
        parcel.writeString(phoneNumber)
    }

    // Zero means the parcel holds no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActivateCardGatewayRequest> {
        override fun createFromParcel(parcel: Parcel): ActivateCardGatewayRequest {
            // !! throws if the parcel holds null at this position, which writeToParcel does not
            // produce for these non-null properties.
            val cardNumber = parcel.readString()!!
            val systemPrincipalId = parcel.readString()!!
            // Each readInt consumes the presence flag for its field. A nonzero flag hands the
            // parcel to the nested CREATOR, which must read exactly what the nested writeToParcel
            // wrote.
            val riskAdvice = if (parcel.readInt() != 0) RiskAdvice.CREATOR.createFromParcel(parcel) else null
            val stepUp = if (parcel.readInt() != 0) StepUp.CREATOR.createFromParcel(parcel) else null
            val keyValueMetadata = if (parcel.readInt() != 0) {
                val count = parcel.readInt()
                // The loop reads exactly count elements, so the read position lands on the next
                // field's flag.
                val list = ArrayList<KeyValueMetadata>(count)
                repeat(count) {
                    list.add(KeyValueMetadata.CREATOR.createFromParcel(parcel))
                }
                list
            } else null
            val securityMetadata = if (parcel.readInt() != 0) {
                val count = parcel.readInt()
                val list = ArrayList<KeyValueMetadata>(count)
                repeat(count) {
                    list.add(KeyValueMetadata.CREATOR.createFromParcel(parcel))
                }
                list
            } else null
            // These are read last, matching the write order, and a null written value comes back
            // as null.
            val dialingCode = parcel.readString()
            val email = parcel.readString()
            val phoneNumber = parcel.readString()
            return ActivateCardGatewayRequest(
                cardNumber = cardNumber,
                systemPrincipalId = systemPrincipalId,
                riskAdvice = riskAdvice,
                stepUp = stepUp,
                keyValueMetadata = keyValueMetadata,
                securityMetadata = securityMetadata,
                dialingCode = dialingCode,
                email = email,
                phoneNumber = phoneNumber
            )
        }

        /**
         * This is required by Parcelable.Creator and yields an array of the given size with every
         * slot null.
         */
        override fun newArray(size: Int): Array<ActivateCardGatewayRequest?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries a gateway reply made of a territory key, a card number, optional risk advice, an
 * optional step-up and two optional metadata lists, which Gson maps from the JSON keys named in
 * SerializedName. It is also passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order: first the two
 * strings, then, for each optional field, an int flag followed by its payload. Any change to the
 * fields has to be made on both sides together.
 */
package com.evletix.securitygateway.models

import android.os.Parcel
import android.os.Parcelable
import com.evletix.customerplatform.gateway.models.KeyValueMetadata
import com.google.gson.annotations.SerializedName

data class CardNumberGatewayResponse(
    @SerializedName("bankingTerritoryKey")
    val bankingTerritoryKey: String,

    @SerializedName("cardNumber")
    val cardNumber: String,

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
        val CREATOR = object : Parcelable.Creator<CardNumberGatewayResponse> {
            // readString()!! throws a NullPointerException if the parcel holds a null where either
            // of the two required strings is expected.
            override fun createFromParcel(parcel: Parcel): CardNumberGatewayResponse = CardNumberGatewayResponse(
                bankingTerritoryKey = parcel.readString()!!,
                cardNumber = parcel.readString()!!,
                riskAdvice = if (parcel.readInt() != 0) RiskAdvice.CREATOR.createFromParcel(parcel) else null,
                stepUp = if (parcel.readInt() != 0) StepUp.CREATOR.createFromParcel(parcel) else null,
                keyValueMetadata = if (parcel.readInt() != 0) {
                    // A list is read as a flag, then a size, then that many entries. For example,
                    // a list of two entries arrives as 1, 2, entry, entry, and an empty list
                    // arrives as 1, 0, which becomes an empty list rather than null.
                    val size = parcel.readInt()
                    ArrayList<KeyValueMetadata>(size).apply { repeat(size) { add(KeyValueMetadata.CREATOR.createFromParcel(parcel)) } }
                } else null,
                securityMetadata = if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    ArrayList<KeyValueMetadata>(size).apply { repeat(size) { add(KeyValueMetadata.CREATOR.createFromParcel(parcel)) } }
                } else null
            )

            override fun newArray(size: Int): Array<CardNumberGatewayResponse?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bankingTerritoryKey)
        parcel.writeString(cardNumber)
        // A flag of 1 tells createFromParcel to call the nested CREATOR, which reads the fields
        // that the nested writeToParcel writes here. A flag of 0 means nothing follows and the
        // field comes back as null.
        riskAdvice?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        stepUp?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // This writes the same layout that createFromParcel reads: 1, the size, and then each
        // entry, or a lone 0 when the list is null.
        keyValueMetadata?.let { parcel.writeInt(1); parcel.writeInt(it.size); it.forEach { km -> km.writeToParcel(parcel, flags) } } ?: parcel.writeInt(0)
        securityMetadata?.let { parcel.writeInt(1); parcel.writeInt(it.size); it.forEach { km -> km.writeToParcel(parcel, flags) } } ?: parcel.writeInt(0)
    }
}

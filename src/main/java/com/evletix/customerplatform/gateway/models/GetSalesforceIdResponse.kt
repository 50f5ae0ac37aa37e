/*
 * Carries a response with optional metadata, risk advice and step-up data plus three nullable
 * identifier strings, filled by Gson from the annotated JSON keys and passed between Android
 * components as a Parcelable. writeToParcel writes the nested parts behind 0/1 null flags, with
 * the list also prefixed by its size, and then writes the strings. CREATOR reads them back in the
 * same order.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class GetSalesforceIdResponse(
    @SerializedName("keyValueMetadata") val keyValueMetadata: List<KeyValueMetadata>? = null,
    @SerializedName("riskAdvice") val riskAdvice: RiskAdvice? = null,
    @SerializedName("stepUp") val stepUp: StepUp? = null,
    @SerializedName("customerNumber") val customerNumber: String? = null,
    @SerializedName("customerUuid") val customerUuid: String? = null,
    @SerializedName("salesforceGuid") val salesforceGuid: String? = null,
): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (keyValueMetadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(keyValueMetadata.size)
            // Items are written with no class tag, so reading depends on using the
            // KeyValueMetadata creator for exactly size items.
            for (i in keyValueMetadata) {
                i.writeToParcel(parcel, flags)
            }
        }
        if (riskAdvice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            riskAdvice.writeToParcel(parcel, flags)
        }
        if (stepUp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            stepUp.writeToParcel(parcel, flags)
        }
        // writeString accepts null and readString returns it, so these strings need no separate
        // presence flag, unlike the objects above.
        parcel.writeString(customerNumber)
        parcel.writeString(customerUuid)
        parcel.writeString(salesforceGuid)
    }

    companion object CREATOR : Parcelable.Creator<GetSalesforceIdResponse> {
        override fun createFromParcel(parcel: Parcel): GetSalesforceIdResponse {
            return GetSalesforceIdResponse(
                if (parcel.readInt() == 0) null else arrayListOf<KeyValueMetadata>().apply {
                    repeat(parcel.readInt()) {
                        add(KeyValueMetadata.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else parcelableCreator<RiskAdvice>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<StepUp>().createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<GetSalesforceIdResponse?> {
            return arrayOfNulls(size)
        }
    }
}

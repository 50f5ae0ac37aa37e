/*
 * Holds the same eight nullable tax fields as the request model, read from the JSON keys named in
 * each SerializedName and passed between Android components as a Parcel. The parcel stores only
 * values, in the order writeToParcel emits them, so createFromParcel must read them back in
 * exactly that order.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TaxDetailsResponse(

    @SerializedName("taxTypeCode")
    val taxTypeCode: String? = null,
    @SerializedName("taxNumber")
    val taxNumber: String? = null,
    @SerializedName("taxTypeCodeDescription")
    val taxTypeCodeDescription: String? = null,
    @SerializedName("provisionalTaxPayer")
    val provisionalTaxPayer: String? = null,
    @SerializedName("taxExemptReasonCode")
    val taxExemptReasonCode: String? = null,
    @SerializedName("taxExemptReasonCodeDescription")
    val taxExemptReasonCodeDescription: String? = null,
    @SerializedName("vatNumber")
    val vatNumber: String? = null,
    @SerializedName("noteDetails")
    val noteDetails: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(taxTypeCode)
        dest.writeString(taxNumber)
        dest.writeString(taxTypeCodeDescription)
        dest.writeString(provisionalTaxPayer)
        dest.writeString(taxExemptReasonCode)
        dest.writeString(taxExemptReasonCodeDescription)
        dest.writeString(vatNumber)
        dest.writeString(noteDetails)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TaxDetailsResponse> {
        /**
         * Reads eight strings positionally into the constructor; readString yields null where null
         * was written, so absent fields stay null instead of becoming empty.
         */
        override fun createFromParcel(parcel: Parcel): TaxDetailsResponse {
            return TaxDetailsResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Supplies a null-filled array of the requested size for reading arrays of this type from
         * a Parcel.
         */
        override fun newArray(size: Int): Array<TaxDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }
}

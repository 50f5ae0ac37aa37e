/*
 * Carries eight nullable tax fields, mapped by Gson to the JSON keys named in each SerializedName,
 * and flattens them into an Android Parcel so they can pass between components. writeToParcel and
 * the CREATOR companion must agree on field order, because the parcel holds only the string values
 * in sequence.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TaxDetailsRequest(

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

    /**
     * Writes each field as a string in constructor order, nulls included; adding, removing or
     * reordering a property needs the same change in createFromParcel, or values shift into the
     * wrong fields.
     */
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

    /**
     * Naming the companion CREATOR exposes the static field that Android looks up to rebuild
     * instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<TaxDetailsRequest> {
        override fun createFromParcel(parcel: Parcel): TaxDetailsRequest {
            return TaxDetailsRequest(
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

        override fun newArray(size: Int): Array<TaxDetailsRequest?> {
            return arrayOfNulls(size)
        }
    }
}

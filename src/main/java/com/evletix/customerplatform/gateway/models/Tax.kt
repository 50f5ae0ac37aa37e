/*
 * Holds a party's tax details as four nullable strings, mapped to JSON by Gson and passed between
 * Android components as a Parcelable.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Tax(
    @SerializedName("provisionalTaxPayer")
    val provisionalTaxPayer: String? = null,
    @SerializedName("taxNo")
    val taxNo: String? = null,
    @SerializedName("taxTypeCode")
    val taxTypeCode: String? = null,
    @SerializedName("vatNo")

    val vatNo: String? = null
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Tax> = TaxCreator()
    }

    class TaxCreator : Parcelable.Creator<Tax> {
        override fun createFromParcel(parcel: Parcel) = Tax(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<Tax>(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * No presence flags are needed because writeString records null itself; the creator reads the
     * four strings back in this same order, so reordering either side swaps fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(provisionalTaxPayer)
        dest.writeString(taxNo)
        dest.writeString(taxTypeCode)
        dest.writeString(vatNo)
    }
}

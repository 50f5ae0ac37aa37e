package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AMLReviewDetail(
    @SerializedName("addressChanged") val addressChanged: Boolean? = null,
    @SerializedName("currentDetailsUpToDate") val currentDetailsUpToDate: Boolean? = null,
    @SerializedName("employmentDetailsChanged") val employmentDetailsChanged: Boolean? = null,
    @SerializedName("identityDetailsChanged") val identityDetailsChanged: Boolean? = null,
    @SerializedName("sourceOfFundsChanged") val sourceOfFundsChanged: Boolean? = null
): Parcelable {

    override fun describeContents(): Int {
        return 0 // Return 0, as there are no special objects or contents
    }

    /**
     * Each field takes one int when null and two otherwise; field order must match
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write nullable Boolean fields to the parcel
        // Write 0 for null, and 1 for non-null values
        dest.writeInt(if (addressChanged == null) 0 else 1)
        // The value int follows only when the flag is 1, e.g. false writes 1, 0 and null writes
        // only 0.
        addressChanged?.let { dest.writeInt(if (it) 1 else 0) }

        dest.writeInt(if (currentDetailsUpToDate == null) 0 else 1)
        currentDetailsUpToDate?.let { dest.writeInt(if (it) 1 else 0) }

        dest.writeInt(if (employmentDetailsChanged == null) 0 else 1)
        employmentDetailsChanged?.let { dest.writeInt(if (it) 1 else 0) }

        dest.writeInt(if (identityDetailsChanged == null) 0 else 1)
        identityDetailsChanged?.let { dest.writeInt(if (it) 1 else 0) }

        dest.writeInt(if (sourceOfFundsChanged == null) 0 else 1)
        sourceOfFundsChanged?.let { dest.writeInt(if (it) 1 else 0) }
    }

    /**
     * CREATOR provides a static Parcelable.Creator for creating instances of AMLReviewDetail
     * from a Parcel. It's part of the Parcelable implementation.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AMLReviewDetail> = object : Parcelable.Creator<AMLReviewDetail> {
            // Kotlin evaluates the flag readInt before the value readInt, so each line consumes
            // one or two ints; any nonzero value reads as true.
            override fun createFromParcel(parcel: Parcel): AMLReviewDetail {
                // Read nullable Boolean fields from the parcel
                // Check if the value was null (0) or non-null (1) before reading it
                val addressChanged = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val currentDetailsUpToDate = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val employmentDetailsChanged = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val identityDetailsChanged = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val sourceOfFundsChanged = if (parcel.readInt() == 0) null else parcel.readInt() != 0

                return AMLReviewDetail(
                    addressChanged = addressChanged,
                    currentDetailsUpToDate = currentDetailsUpToDate,
                    employmentDetailsChanged = employmentDetailsChanged,
                    identityDetailsChanged = identityDetailsChanged,
                    sourceOfFundsChanged = sourceOfFundsChanged
                )
            }

            override fun newArray(size: Int): Array<AMLReviewDetail?> {
                return arrayOfNulls(size)
            }
        }
    }
}

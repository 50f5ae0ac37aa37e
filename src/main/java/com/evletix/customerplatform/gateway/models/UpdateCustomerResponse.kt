/*
 * Carries four optional update flags from a customer-update response, with JSON keys set by
 * SerializedName, and moves them across Android parcels. Each field is a nullable Boolean written
 * as two ints by writeToParcel and read back by the private Parcel constructor in the same order:
 * kycUpdated, isCustomerUpdated, isKycUpdated, customerUpdated. All four use the same encoding, so
 * swapping two of them on only one side would silently exchange their values rather than fail.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

public data class UpdateCustomerResponse(
    @SerializedName("kycUpdated")
    val kycUpdated: Boolean? = null,
    @SerializedName("isCustomerUpdated")
    val isCustomerUpdated: Boolean? = null,
    @SerializedName("isKycUpdated")
    val isKycUpdated: Boolean? = null,
    @SerializedName("customerUpdated")
    val customerUpdated: Boolean? = null,
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        when (parcel.readInt()) {
            // A 0 flag means null and no value int follows; otherwise the next int is the value,
            // with any nonzero value read as true.
            0 -> null
            else -> parcel.readInt() != 0
        },
        when (parcel.readInt()) {
            0 -> null
            else -> parcel.readInt() != 0
        },
        when (parcel.readInt()) {
            0 -> null
            else -> parcel.readInt() != 0
        },
        when (parcel.readInt()) {
            0 -> null
            else -> parcel.readInt() != 0
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.also {
            if (kycUpdated == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                // false.compareTo(false) is 0 and true.compareTo(false) is 1, so a present false
                // is written as 1, 0.
                it.writeInt(kycUpdated.compareTo(false))
            }
            if (isCustomerUpdated == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(isCustomerUpdated.compareTo(false))
            }
            if (isKycUpdated == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(isKycUpdated.compareTo(false))
            }
            if (customerUpdated == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(customerUpdated.compareTo(false))
            }
        }
    }

    public companion object {
        @JvmField
        public val CREATOR = object : Parcelable.Creator<UpdateCustomerResponse> {
            override fun createFromParcel(parcel: Parcel): UpdateCustomerResponse {
                // Delegates to the private constructor, which reads the four flag-and-value pairs
                // in the order writeToParcel wrote them.
                return UpdateCustomerResponse(parcel)
            }

            override fun newArray(size: Int): Array<UpdateCustomerResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}

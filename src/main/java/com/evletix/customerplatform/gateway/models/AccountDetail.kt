/*
 * Wraps a single nullable card number string from Gson and carries it through an Android Parcel.
 * writeToParcel writes that one string and CREATOR reads it back, so the rebuilt instance equals
 * the original, including when the value is null.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AccountDetail(
    @SerializedName("cardNumber") val cardNumber: String? = null
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.cardNumber)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AccountDetail> {
            override fun createFromParcel(parcel: Parcel) = AccountDetail(parcel.readString())

            override fun newArray(size: Int): Array<AccountDetail?> {
                return arrayOfNulls(size)
            }
        }
    }
}

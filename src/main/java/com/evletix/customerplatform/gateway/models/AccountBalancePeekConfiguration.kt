/*
 * Holds account balance-peek settings mapped by Gson and copies them through an Android Parcel by
 * hand. writeToParcel and CREATOR.createFromParcel must handle fields in the same order: three
 * strings, then a presence flag and value for the nullable Boolean, then the last string. Changing
 * the field order on one side only would shift every later read.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AccountBalancePeekConfiguration(
    @SerializedName("accountHandle") val accountHandle: String? = null,
    @SerializedName("accountNickname") val accountNickname: String? = null,
    @SerializedName("accountUniqueId") val accountUniqueId: String? = null,
    @SerializedName("balancePeekEnabled") val balancePeekEnabled: Boolean? = null,
    @SerializedName("formattedAccountNumber") val formattedAccountNumber: String? = null
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.accountHandle)
        dest.writeString(this.accountNickname)
        dest.writeString(this.accountUniqueId)
        // Parcel has no nullable Boolean, so a 0/1 presence int comes first. Null writes just 0,
        // while false writes 1 then 0, which lets the reader restore null apart from false.
        if (this.balancePeekEnabled == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.balancePeekEnabled) 1 else 0)
        }
        dest.writeString(this.formattedAccountNumber)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AccountBalancePeekConfiguration> {
            // Constructor arguments are read in the exact order writeToParcel wrote them. The
            // Boolean's presence int is read first, and the value int is read only when that flag
            // is nonzero.
            override fun createFromParcel(parcel: Parcel) = AccountBalancePeekConfiguration(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
            )

            override fun newArray(size: Int): Array<AccountBalancePeekConfiguration?> {
                return arrayOfNulls(size)
            }
        }
    }
}

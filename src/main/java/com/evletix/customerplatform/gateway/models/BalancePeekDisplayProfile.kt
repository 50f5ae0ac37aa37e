/*
 * Holds a profile name and its list of display accounts, filled by Gson and passed between
 * components as a Parcelable. The list is written as a presence flag, then a count, then each
 * account in order through the account's own writeToParcel. The creator reads flag, count and
 * accounts back in the same sequence before the profile name, so both sides must change together.
 */
package com.evletix.customerplatform.gateway.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class BalancePeekDisplayProfile(
    @field:SerializedName("accounts")
    private val accounts: List<BalancePeekDisplayAccount>? = null,


    @field:SerializedName("channelProfileName")
    private val channelProfileName: String? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (accounts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For two accounts this writes 1, then 2, then all fields of the first account and
            // then all of the second. An empty list writes 1 and 0 and comes back as an empty list
            // rather than null.
            dest.writeInt(accounts.size)
            for (i in accounts) {
                i.writeToParcel(dest, flags)
            }
        }
        dest.writeString(channelProfileName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BalancePeekDisplayProfile> = ProfileParcelCreator()
        class ProfileParcelCreator : Parcelable.Creator<BalancePeekDisplayProfile> {
            override fun createFromParcel(parcel: Parcel): BalancePeekDisplayProfile {
                return BalancePeekDisplayProfile(
                    accounts = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // The count read here decides how many accounts follow in the parcel; it
                        // also pre-sizes the list so adding does not grow it.
                        val accountsSize = parcel.readInt()
                        ArrayList<BalancePeekDisplayAccount>(accountsSize).apply {
                            for (i in 0 until accountsSize) {
                                add(BalancePeekDisplayAccount.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    channelProfileName = parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<BalancePeekDisplayProfile?> {
                return arrayOfNulls(size)
            } }
    }
}

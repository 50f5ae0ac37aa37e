/*
 * Holds the account balance peek configurations for one system principal, for Gson JSON mapping
 * and Android parceling. writeToParcel writes the list and then the identifier, each behind a 0/1
 * presence flag, and the creator reads them back in that same order.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 *
 * @param accountConfigurations The list of account configurations for the balance peek.
 */
data class SystemPrincipalBalancePeekConfiguration(
    @SerializedName("accountConfigurations")
    val accountConfigurations: List<AccountBalancePeekConfiguration>? = null,
    @SerializedName("systemPrincipalIdentifier")
    val systemPrincipalIdentifier: SystemPrincipalIdentifier? = null
): Parcelable  {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SystemPrincipalBalancePeekConfiguration> = SystemPrincipalBalancePeekConfigurationCreator()
    }

    class SystemPrincipalBalancePeekConfigurationCreator : Parcelable.Creator<SystemPrincipalBalancePeekConfiguration> {
        override fun createFromParcel(parcel: Parcel) = SystemPrincipalBalancePeekConfiguration(
            if (parcel.readInt() == 0) null else {val count = parcel.readInt()
            val list = mutableListOf<AccountBalancePeekConfiguration>()
            for (i in 0 until count) {
                list.add(AccountBalancePeekConfiguration.CREATOR.createFromParcel(parcel))
            }
            list},
            if (parcel.readInt() == 0) null else SystemPrincipalIdentifier.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<SystemPrincipalBalancePeekConfiguration>(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writing the size before the elements lets the reader know where the list ends; with
        // three entries the stream is 1, 3, then the three encoded entries.
        if (accountConfigurations == null) { dest.writeInt(0) } else { dest.writeInt(1) ; dest.writeInt(accountConfigurations.size); for (n in accountConfigurations) {n.writeToParcel(dest, flags)}}
        if (systemPrincipalIdentifier == null) { dest.writeInt(0) } else { dest.writeInt(1); systemPrincipalIdentifier.writeToParcel(dest, flags) }
    }
}

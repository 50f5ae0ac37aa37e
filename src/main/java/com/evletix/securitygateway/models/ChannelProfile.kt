/*
 * Holds a channel profile, which is a banking territory, an id, a name and a non-null list of
 * principal identifiers. Gson maps it from JSON, and it is flattened into a Parcel. The write
 * order in writeToParcel is the territory name, id, name, count and then the entries, and the read
 * order in createFromParcel must match it exactly.
 */
package com.evletix.securitygateway.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ChannelProfile(
    @SerializedName("bankingTerritoryKey")
    val bankingTerritoryKey: BankingTerritory,

    @SerializedName("profileId")
    val profileId: String,

    @SerializedName("profileName")
    val profileName: String,

    @SerializedName("systemPrincipalIdentifiers")
    val systemPrincipalIdentifiers: List<SystemPrincipalIdentifier>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChannelProfile> {
            // BankingTerritory.valueOf throws IllegalArgumentException if the stored string
            // matches no enum constant.
            override fun createFromParcel(parcel: Parcel): ChannelProfile = ChannelProfile(
                bankingTerritoryKey = BankingTerritory.valueOf(parcel.readString()!!),
                profileId = parcel.readString()!!,
                profileName = parcel.readString()!!,
                systemPrincipalIdentifiers = mutableListOf<SystemPrincipalIdentifier>().apply {
                    // The list is non-nullable, so no presence flag comes first, only a count. A
                    // count of 0 yields an empty list.
                    val size = parcel.readInt()
                    repeat(size) {
                        add(SystemPrincipalIdentifier.CREATOR.createFromParcel(parcel))
                    }
                }
            )

            override fun newArray(size: Int): Array<ChannelProfile?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The territory is written as its constant name, so it can be restored by valueOf.
        parcel.writeString(bankingTerritoryKey.name)
        parcel.writeString(profileId)
        parcel.writeString(profileName)
        parcel.writeInt(systemPrincipalIdentifiers.size)
        systemPrincipalIdentifiers.forEach { it.writeToParcel(parcel, flags) }
    }
}

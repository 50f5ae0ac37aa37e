/*
 * Identifies a system principal by territory, id string and key, and Gson maps these to JSON. When
 * parcelled, both enums are written as their constant names and restored by valueOf, so the three
 * strings must be read back in the order they were written.
 */
package com.evletix.securitygateway.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SystemPrincipalIdentifier(

    @SerializedName("bankingTerritoryKey")
    val bankingTerritoryKey: BankingTerritory,

    @SerializedName("systemPrincipalId")
    val systemPrincipalId: String,

    @SerializedName("systemPrincipalKey")
    val systemPrincipalKey: SystemPrincipalKey

) : Parcelable {

    /**
     * valueOf throws IllegalArgumentException if a stored name matches no constant, and
     * readString()!! throws if a string is missing.
     */
    constructor(parcel: Parcel) : this(
        BankingTerritory.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        SystemPrincipalKey.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bankingTerritoryKey.name)
        dest.writeString(systemPrincipalId)
        dest.writeString(systemPrincipalKey.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SystemPrincipalIdentifier> {
        override fun createFromParcel(parcel: Parcel): SystemPrincipalIdentifier {
            return SystemPrincipalIdentifier(parcel)
        }

        override fun newArray(size: Int): Array<SystemPrincipalIdentifier?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries a territory key, a principal type and an optional numeric id. Gson maps the fields to
 * JSON, and the class passes between Android components as a Parcelable whose read order mirrors
 * its write order.
 */
package com.evletix.securitygateway.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SystemPrincipal(

    @SerializedName("bankingTerritoryKey")
    val bankingTerritoryKey: String,

    @SerializedName("systemPrincipalType")
    val systemPrincipalType: String,

    @SerializedName("systemPrincipalId")
    val systemPrincipalId: Long? = null

) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel wrote them. A zero flag yields a null id without
     * reading the long.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().takeIf { it != 0 }?.let {
            parcel.readLong()
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bankingTerritoryKey)
        parcel.writeString(systemPrincipalType)
        // A flag int comes before the id so that null and 0L stay distinct after unparcelling.
        if (systemPrincipalId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(systemPrincipalId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SystemPrincipal> {
        override fun createFromParcel(parcel: Parcel): SystemPrincipal = SystemPrincipal(parcel)

        override fun newArray(size: Int): Array<SystemPrincipal?> = arrayOfNulls(size)
    }
}

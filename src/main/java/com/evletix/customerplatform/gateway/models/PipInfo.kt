/*
 * Holds six mutable fields, with JSON names set for Gson, and copies them into an Android Parcel
 * and back. The two Booleans are written as a presence flag followed by a 0/1 value, so the parcel
 * length depends on which of them are null. createFromParcel must read them in the same order as
 * writeToParcel writes them.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PipInfo(
    @SerializedName("familyName")
    var familyName: String? = null,
    @SerializedName("givenName")
    var givenName: String? = null,
    @SerializedName("indicator")
    var indicator: Boolean? = null,
    @SerializedName("relationshipIndicator")
    var relationshipIndicator: Boolean? = null,
    @SerializedName("relationshipType")
    var relationshipType: String? = null,
    @SerializedName("relationshipTypeCode")
    var relationshipTypeCode: String? = null
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(familyName)
        dest.writeString(givenName)
        // Presence flag (0 = null, 1 = present) followed by the value as 0/1
        indicator.let{dest.writeInt(if(it == null) 0 else { dest.writeInt(1); if(it) 1 else 0 })}
        // true writes 1 then 1, false writes 1 then 0, and null writes a single 0.
        relationshipIndicator.let{dest.writeInt(if(it == null) 0 else { dest.writeInt(1); if(it) 1 else 0 })}
        dest.writeString(relationshipType)
        dest.writeString(relationshipTypeCode)
    }

    companion object {
        @JvmField val CREATOR = object:Parcelable.Creator<PipInfo> {
            // Each Boolean expression reads its flag and reads a second int only when the flag is
            // nonzero, which keeps the later string reads aligned.
            override fun createFromParcel(parcel: Parcel): PipInfo
                    = PipInfo(parcel.readString(), parcel.readString(),
                        if(parcel.readInt()==0) null else parcel.readInt()!=0,
                        if(parcel.readInt()==0) null else parcel.readInt()!=0,
                        parcel.readString(), parcel.readString() )
            override fun newArray(size: Int): Array<PipInfo?> = arrayOfNulls(size)
        }
    }

}

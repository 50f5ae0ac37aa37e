/*
 * Holds sixteen optional phone fields, with JSON names set for Gson, and copies them into an
 * Android Parcel and back. Strings go through writeString and readString, which carry null
 * themselves; createdDate goes as a Serializable, and preferred uses an explicit presence flag.
 * createFromParcel passes positional constructor arguments that must match the write order, so
 * adding or moving a field means changing the constructor call and writeToParcel together. Only
 * type and value are readable from outside the class.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

data class Phone(
    @SerializedName("contactName")
    private val contactName: String? = null,
    @SerializedName("countryCode")
    private val countryCode: String? = null,
    @SerializedName("countryCodeDescription")
    private val countryCodeDescription: String? = null,
    @SerializedName("createdDate")
    private val createdDate: Date? = null,
    @SerializedName("dialingCode")
    private val dialingCode: String? = null,
    @SerializedName("extension")
    private val extension: String? = null,
    @SerializedName("language")
    private val language: String? = null,
    @SerializedName("note")
    private val note: String? = null,
    @SerializedName("obsoleteIndicator")
    private val obsoleteIndicator: String? = null,
    @SerializedName("preferred")
    private val preferred: Boolean? = null,
    @SerializedName("supportsSms")
    private val supportsSms: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("typeDescription")
    private val typeDescription: String? = null,
    @SerializedName("validFrom")
    private val validFrom: String? = null,
    @SerializedName("validTo")
    private val validTo: String? = null,
    @SerializedName("value")
    val value: String? = null
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(contactName)
        dest.writeString(countryCode)
        dest.writeString(countryCodeDescription)
        // A null date is written as a null Serializable and read back as null, which is why the
        // reader casts to Date?.
        dest.writeSerializable(createdDate)
        dest.writeString(dialingCode)
        dest.writeString(extension)
        dest.writeString(language)
        dest.writeString(note)
        dest.writeString(obsoleteIndicator)
        // Presence flag (0 = null, 1 = present) followed by the value as 0/1
        preferred.let { dest.writeInt(if (it == null) 0 else run { dest.writeInt(1); if(it) 1 else 0 }) }
        dest.writeString(supportsSms)
        dest.writeString(type)
        dest.writeString(typeDescription)
        dest.writeString(validFrom)
        dest.writeString(validTo)
        dest.writeString(value)
    }

    companion object {
        @JvmField val CREATOR = object:Parcelable.Creator<Phone> {
            // Arguments follow the write order; preferred reads a flag first, so false comes back
            // from 1 then 0, while null reads one 0 and does not touch the next int.
            override fun createFromParcel(parcel: Parcel): Phone = Phone(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readSerializable()as Date?,  parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), if(parcel.readInt()==0) null else parcel.readInt()!=0, parcel.readString(), parcel.readString(),  parcel.readString(), parcel.readString(), parcel.readString(),  parcel.readString() )
            // Gives Parcel code an all-null array of the requested length.
            override fun newArray(size: Int): Array<Phone?> = arrayOfNulls(size)
        }
    }

}

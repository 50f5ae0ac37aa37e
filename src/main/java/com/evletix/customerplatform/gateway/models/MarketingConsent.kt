/*
 * Represents one marketing consent entry: a clause, whether consent was granted, a type code and
 * description, and an end of validity kept as plain text. It is mapped from JSON and written to
 * the parcel in declaration order. The nullable Boolean is encoded as two ints so that null stays
 * distinct from false.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
data class MarketingConsent(
    @SerializedName("clause")
    val clause: String? = null,
    @SerializedName("consentGranted")
    val consentGranted: Boolean? = null,
    @SerializedName("typeCode")
    val typeCode: String? = null,
    @SerializedName("typeDescription")
    val typeDescription: String? = null,
    @SerializedName("validTo")
    val validTo: String? = null
) : Parcelable {
    constructor(source: Parcel) : this(
        source.readString(),
        if (source.readInt() == 0) null else source.readInt() != 0,
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(clause)
        // Presence marker first, then the value itself when present
        if (consentGranted == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (consentGranted) 1 else 0)
        }
        writeString(typeCode)
        writeString(typeDescription)
        writeString(validTo)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarketingConsent> = object : Parcelable.Creator<MarketingConsent> {
            override fun createFromParcel(source: Parcel): MarketingConsent = MarketingConsent(source)
            override fun newArray(size: Int): Array<MarketingConsent?> = arrayOfNulls(size)
        }
    }
}

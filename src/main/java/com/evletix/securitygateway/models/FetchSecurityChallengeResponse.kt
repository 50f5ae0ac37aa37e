/*
 * Holds a list of challenge items plus an optional type, title and description, keyed for Gson and
 * parcelled as an item count, each item, then the three strings.
 */
package com.evletix.securitygateway.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FetchSecurityChallengeResponse(
    @SerializedName("securityChallengeItems") val securityChallengeItems: List<SecurityChallengeItem>,
    @SerializedName("type") val type: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null
) : Parcelable {
    /**
     * Reads the count first, then that many items, then the strings, mirroring writeToParcel; any
     * reordering on either side misaligns every later read.
     */
    constructor(parcel: Parcel) : this(
        mutableListOf<SecurityChallengeItem>().apply {
            repeat(parcel.readInt()) {
                add(SecurityChallengeItem.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size goes first so the reader knows how many items to consume; an empty list writes
        // 0 and reads back empty.
        parcel.writeInt(securityChallengeItems.size)
        securityChallengeItems.forEach { item ->
            item.writeToParcel(parcel, flags)
        }
        // writeString accepts null and readString returns null, so these optional strings
        // round-trip without a presence flag.
        parcel.writeString(type)
        parcel.writeString(title)
        parcel.writeString(description)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FetchSecurityChallengeResponse> {
        override fun createFromParcel(parcel: Parcel): FetchSecurityChallengeResponse {
            return FetchSecurityChallengeResponse(parcel)
        }

        override fun newArray(size: Int): Array<FetchSecurityChallengeResponse?> {
            return arrayOfNulls(size)
        }
    }
}

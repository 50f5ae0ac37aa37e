/*
 * Wraps a list of channel profiles and an optional default profile id for passing through a
 * Parcel. The layout is the profile count, then each profile in ChannelProfile's own layout, then
 * a flag and the long. Reading stays in step only if each nested profile consumes exactly what it
 * wrote.
 */
package com.evletix.securitygateway.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ChannelProfilesResponse(
    @SerializedName("channelProfiles")
    val channelProfiles: List<ChannelProfile>,

    @SerializedName("defaultChannelProfileId")
    val defaultChannelProfileId: Long? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChannelProfilesResponse> {
            // Profiles must be read before the default id, because that is the order writeToParcel
            // uses.
            override fun createFromParcel(parcel: Parcel): ChannelProfilesResponse = ChannelProfilesResponse(
                channelProfiles = mutableListOf<ChannelProfile>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        add(ChannelProfile.CREATOR.createFromParcel(parcel))
                    }
                },
                defaultChannelProfileId = if (parcel.readInt() != 0) parcel.readLong() else null
            )

            override fun newArray(size: Int): Array<ChannelProfilesResponse?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(channelProfiles.size)
        channelProfiles.forEach { it.writeToParcel(parcel, flags) }
        // For example, an id of 42 is written as 1 followed by 42, while a null id is written as a
        // lone 0, and then no long is read back.
        defaultChannelProfileId?.let { parcel.writeInt(1); parcel.writeLong(it) } ?: parcel.writeInt(0)
    }
}

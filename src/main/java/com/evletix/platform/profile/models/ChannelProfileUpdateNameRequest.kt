/*
 * Request body carrying a new channel profile name, which Gson writes under the key
 * channelProfileName.
 */
package com.evletix.platform.profile.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ChannelProfileUpdateNameRequest(@SerializedName("channelProfileName") private val channelProfileName: String) : Parcelable

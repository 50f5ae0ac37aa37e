/*
 * Request linking a channel profile ID to a territory; Gson writes the territory as its code
 * string, so SBSA becomes "SBSA".
 */
package com.evletix.platform.profile.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductLinkingRequest(@SerializedName("channelProfileId") private val channelProfileId: Long,

                                 @SerializedName("territory") private val territory: BankingTerritoryKey) : Parcelable

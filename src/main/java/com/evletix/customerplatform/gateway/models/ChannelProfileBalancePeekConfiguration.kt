package com.evletix.customerplatform.gateway.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Holds a channel profile of a customer, plus the peek configuration for each of the system principals it contains
 * @property channelProfileId to which this configuration applies
 * @property channelProfileName to which this configuration applies
 * @property systemPrincipalConfigurations list of system principals and their peek configuration
 */
@Parcelize
@Suppress("Unused")
data class ChannelProfileBalancePeekConfiguration(
    @SerializedName("channelProfileId")
    val channelProfileId: String? = null,
    @SerializedName("channelProfileName")
    val channelProfileName: String? = null,
    @SerializedName("systemPrincipalConfigurations")
    val systemPrincipalConfigurations: List<SystemPrincipalBalancePeekConfiguration>? = null
) : Parcelable

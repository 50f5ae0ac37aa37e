/*
 * Describes one banking territory parsed by Gson; each field is nullable and defaults to null, so
 * missing JSON keys leave nulls rather than failing.
 */
package com.evletix.platform.profile.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * territoryKey maps the JSON string onto BankingTerritoryKey, and Gson yields null for a string
 * matching no constant.
 */
@Parcelize
data class BankingTerritory(@SerializedName("territoryDescription") val territoryDescription: String? = null,

                            @SerializedName("territoryKey") val territoryKey: BankingTerritoryKey? = null,

                            @SerializedName("territoryName") val territoryName: String? = null,

                            @SerializedName("pingEnabled") val pingEnabled: Boolean? = null) : Parcelable

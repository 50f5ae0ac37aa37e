/*
 * Holds the Gson-parsed list of banking territories, which is null when the key is absent, and can
 * be passed between components as a Parcelable.
 */
package com.evletix.platform.profile.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class BankingTerritoriesResponse(@SerializedName("bankingTerritories") val bankingTerritories: List<BankingTerritory>? = null) : Parcelable

/*
 * Immutable record for one selectable account location, holding the country details, the dialling
 * code, the banking territory and a drawable resource id for the flag.
 */
package com.evletix.mobileframework.android.login.viewmodel

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import com.evletix.model.framework.platform.profile.BankingTerritoryKey

@Keep
data class LocationCountryModel(
    val countryCode: String,
    val countryCodeDesc: String,
    val countryName: String,
    val internationalDialingCode: String,
    val bankingTerritoryKey: BankingTerritoryKey,
    @DrawableRes val flag: Int
)

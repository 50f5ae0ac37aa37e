/*
 * Pairs the categorised currency list with the selected currency, which is null when none is
 * chosen.
 */
package com.evletix.wealth.my360.currency.viewmodel

import com.evletix.model.wealth.wi.mint.CurrencyCodeItem

data class CurrencyCodeData(
    val currencies: List<CategorisedCurrencyData>,
    val selectedCurrency: CurrencyCodeItem?
)

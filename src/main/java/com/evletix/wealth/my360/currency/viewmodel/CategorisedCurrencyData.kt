/*
 * Pairs one index header with the currencies listed beneath it.
 */
package com.evletix.wealth.my360.currency.viewmodel

import com.evletix.model.wealth.wi.mint.CurrencyCodeItem

data class CategorisedCurrencyData(
    val header: String,
    val currencyList: List<CurrencyCodeItem>
)

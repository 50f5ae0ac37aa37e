/*
 * Declares the currency load, save and default-currency operations; each Continuation parameter
 * and Object return is how a Kotlin suspend function looks from Java.
 */
package com.evletix.wealth.my360.currency.repository;

import com.evletix.model.wealth.wi.mint.CurrencyCodeItem;

import kotlin.coroutines.Continuation;

public interface CurrencyRepository {
  Object loadCurrencies(Continuation continuation);

  Object saveCurrency(CurrencyCodeItem currencyCodeItem, Continuation continuation);

  Object loadDefaultCurrency(Continuation continuation);
}

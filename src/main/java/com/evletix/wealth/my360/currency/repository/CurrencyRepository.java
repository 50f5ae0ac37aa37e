package com.evletix.wealth.my360.currency.repository;

import com.evletix.model.wealth.wi.mint.CurrencyCodeItem;

import kotlin.coroutines.c;

/**
 * Each method takes a continuation last and returns an untyped Object.
 */
public interface CurrencyRepository {
  Object loadCurrencies(c continuation);

  Object saveCurrency(CurrencyCodeItem currencyCodeItem, c continuation);

  Object loadDefaultCurrency(c continuation);
}

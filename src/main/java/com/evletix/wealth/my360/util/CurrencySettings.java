/*
 * Contract for reading and changing the default, display and reporting currency codes and for
 * converting between codes and symbols; CurrencyManager implements it.
 */
package com.evletix.wealth.my360.util;

public interface CurrencySettings {
    void setDefaultCurrency(String defaultCurrency);

    String getDisplayCurrency();

    String getReportingCurrency();

    void setReportingCurrency(String currencyCode);

    String getDefaultCurrency();

    /**
     * Finds the currency code for a currency symbol.
     */
    String findCodeBySymbol(String currencySymbol);

    void setDisplayCurrency(String selectedCurrency);

    String getSymbolForCode(String code);

    String getDefaultSymbol();
}

/*
 * Keeps app-wide currency settings and converts between currency codes and symbols. A singleton,
 * created on first request, holds default, display and reporting codes, each starting as "ZAR". It
 * also holds a map from each Currency to one locale drawn from the JVM's available locales.
 * findCodeBySymbol searches ICU currencies on Android N and later, then that map, and falls back
 * to the default code. getSymbolForCode prefers the mapped locale's symbol. Invalid locales and
 * unknown codes are logged rather than thrown.
 */
package com.evletix.wealth.my360.util;

import android.os.Build;

import com.evletix.mobileframework.library.logging.ILogger;
import com.evletix.mobileframework.util.TextFormatUtil;

import java.util.Currency;
import java.util.Locale;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.regex.Pattern;

public class CurrencyManager implements CurrencySettings {

    public static final String TAG = "n";

    private static CurrencyManager instance;

    private final ILogger logger;

    private String defaultCurrency = "ZAR";

    private String displayCurrency = "ZAR";

    private String reportingCurrency = "ZAR";

    /**
     * Holds one locale per currency, the last one loadLocales met, and is used only to pick a
     * symbol.
     */
    private SortedMap<Currency, Locale> localeByCurrency;

    private CurrencyManager(ILogger logger) {
        this.logger = logger;
        // Currency has no natural ordering, so the TreeMap sorts by currency code instead.
        localeByCurrency = new TreeMap<>((cur1, cur2) -> compareByCode(cur1, cur2));

        loadLocales();
    }

    public static CurrencyManager getInstance(ILogger logger){
        // Only the first call builds the instance; later calls return it and ignore their logger
        // argument.
        if (instance == null) {
            instance = new CurrencyManager(logger);
        }
        return instance;
    }

    private static int compareByCode(Currency cur1, Currency cur2){
        return cur1.getCurrencyCode().compareTo(cur2.getCurrencyCode());
    }


    private void loadLocales() {
        // Keeps only locales whose country is two letters or three digits; other locales are
        // skipped.
        Pattern countryPattern = Pattern.compile("[a-zA-Z]{2}|[0-9]{3}");
        for (Locale locale : Locale.getAvailableLocales()) {
            if (countryPattern.matcher(locale.getCountry()).matches()) {
                try {
                    // Any exception from the currency lookup or the map insertion is logged, and
                    // that locale is left out.
                    Currency currency = Currency.getInstance(locale);
                        //nb. add only the last locale associated with a currency - for symbol only
                        localeByCurrency.put(currency, locale);
                } catch (Exception e) {
                    logger.error(TAG, "Invalid locale encountered", e);
                }
            }
        }
    }

    @Override
    public void setDefaultCurrency(String defaultCurrency) {
        this.defaultCurrency = defaultCurrency;
    }

    @Override
    public String getDisplayCurrency() {
        return displayCurrency;
    }

    @Override
    public String getReportingCurrency() {
        return reportingCurrency;
    }

    public void setReportingCurrency(String reportingCurrency) {
        this.reportingCurrency = reportingCurrency;
    }

    @Override
    public String getDefaultCurrency() {
        return defaultCurrency;
    }

    @Override
    public String findCodeBySymbol(String symbol) {
        // A null or blank symbol returns the default code without searching.
        if (TextFormatUtil.isBlank(symbol)) {
            return defaultCurrency;
        }

        // ICU's currency list exists only on API 24 and up. Symbols are compared in the default
        // locale's form, and the first match wins when several currencies share a symbol.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            for (android.icu.util.Currency currency : android.icu.util.Currency.getAvailableCurrencies()) {
                if (currency.getSymbol().equals(symbol)) {
                    return currency.getCurrencyCode();
                }
            }
        }

        // This fallback scans in currency-code order and compares default-locale symbols, not the
        // mapped locale's symbol.
        for (Currency currency: localeByCurrency.keySet()){
            if(currency.getSymbol().equals(symbol)){
                return currency.getCurrencyCode();
            }
        }

        return defaultCurrency;
    }

    @Override
    public void setDisplayCurrency(String currency) {
        displayCurrency = currency;
    }

    @Override
    public String getSymbolForCode(String currencyCode) {
        if (currencyCode == null) {
            return null;
        }

        // Exactly "BTC" is returned as its own symbol; since this runs before upper-casing, "btc"
        // goes through the normal lookup.
        if (currencyCode.equals("BTC")) {
            return currencyCode;
        }

        // Upper-cased so that, for example, "usd" resolves like "USD".
        final String code = currencyCode.toUpperCase();
        Currency currency;
        try {
            currency = Currency.getInstance(code);
        } catch (Exception e) {
            logger.error(TAG, String.format("Unknown currency code passed: %s", currencyCode), e);
            // An unknown code is returned unchanged and serves as its own symbol.
            return currencyCode;
        }
        Locale locale = localeByCurrency.get(currency);
        // A currency with a mapped locale gets that locale's symbol; otherwise the default
        // locale's symbol is used.
        return locale != null ? currency.getSymbol(locale) : currency.getSymbol();
    }

    @Override
    public String getDefaultSymbol() {
        // The default code goes through the same rules, including the "BTC" and unknown-code
        // cases.
        return getSymbolForCode(defaultCurrency);
    }
}

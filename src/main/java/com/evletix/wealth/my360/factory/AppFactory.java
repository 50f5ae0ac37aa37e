package com.evletix.wealth.my360.factory;

/**
 * One instance for the app; hands out the settings the bindings read.
 */
public class AppFactory {
    private static final AppFactory instance = new AppFactory();

    public static AppFactory getInstance() {
        return instance;
    }

    public String getDefaultCurrencyCode() {
        return UtilProviderFactory.createUtil().getDefaultCurrency();
    }
}

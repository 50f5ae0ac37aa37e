/*
 * Provides CurrencySettings, not a logger, by passing the injected ILogger to
 * ServiceModule.Provider.provideUtil; LoggerModule supplies that ILogger type, and a null result
 * throws.
 */
package com.evletix.wealth.my360.di;

import com.evletix.mobileframework.library.logging.ILogger;
import com.evletix.wealth.my360.util.CurrencySettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class UtilLoggerModule implements Factory<CurrencySettings> {

    public static CurrencySettings provideUtilLogger(ILogger logger) {
        return Preconditions.checkNotNullFromProvides(ServiceModule.Provider.provideUtil(logger));
    }
}

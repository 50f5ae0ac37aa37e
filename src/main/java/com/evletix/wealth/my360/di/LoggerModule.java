/*
 * Provides the ILogger from ServiceModule.Provider.createLogger, which takes no inputs; a null
 * logger throws instead of being injected.
 */
package com.evletix.wealth.my360.di;

import com.evletix.mobileframework.library.logging.ILogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LoggerModule implements Factory<ILogger> {

    public static ILogger provideLogger() {
        return Preconditions.checkNotNullFromProvides(ServiceModule.Provider.createLogger());
    }
}

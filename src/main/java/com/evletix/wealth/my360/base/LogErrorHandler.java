/*
 * Every ErrorHandler call ends in a single error log entry through the supplied logger. The retry
 * action and the fade flag are ignored, so no retry ever runs from here.
 */
package com.evletix.wealth.my360.base;

import com.evletix.mobileframework.library.logging.ILogger;
import com.evletix.wealth.my360.base.handler.RetryAction;

/**
 * Error handler that doesn't show any UI, only logs errors using ILogger
 */
public class LogErrorHandler implements ErrorHandler
{

    private final static String TAG = "d";

    private final ILogger logger;

    public LogErrorHandler(final ILogger logger)
    {
        this.logger = logger;
    }

    @Override
    public void handleError(final Throwable error)
    {
        // Logs under the constant tag with a fixed message, with the throwable attached.
        logger.error(TAG, "Error sent to LogErrorHandler", error);
    }

    @Override
    public void handleErrorWithRetry(final Throwable error, final RetryAction retryAction, final boolean fadeScreen)
    {
        handleError(error);
    }

    @Override
    public void handleErrorWithHandler(final Throwable error, final RetryAction retryAction)
    {
        handleError(error);
    }
}

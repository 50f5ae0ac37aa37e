/*
 * Ways to report a failure: on its own, with a retry action and a screen-fade flag, or with a
 * retry action only.
 */
package com.evletix.wealth.my360.base;

import com.evletix.wealth.my360.base.handler.RetryAction;

public interface ErrorHandler
{
    void handleError(Throwable error);

    void handleErrorWithRetry(final Throwable error, final RetryAction retryAction, final boolean fadeScreen);

    void handleErrorWithHandler(final Throwable error, final RetryAction retryAction);
}

/*
 * Carries a failed call's Throwable and tag; each apply variant first switches the loading
 * indicator off, then passes the error to the handler method that matches the variant.
 */
package com.evletix.wealth.my360.base.service;

import com.evletix.wealth.my360.base.ErrorHandler;
import com.evletix.wealth.my360.base.handler.RetryAction;

public class FailedOutcome implements ServiceOutcome {

    private final Throwable error;
    private final String tag;

    public FailedOutcome(Throwable error, String tag) {
        this.error = error;
        this.tag = tag;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public void applyTo(ErrorHandler handler, LoadingIndicator progress) {
        progress.setLoading(false);
        handler.handleError(this.error);
    }

    @Override
    public void applyWithHandler(ErrorHandler handler, LoadingIndicator progress, RetryAction action) {
        progress.setLoading(false);
        handler.handleErrorWithHandler(this.error, action);
    }

    @Override
    public void applyWithHandlerFlag(ErrorHandler handler, LoadingIndicator progress, RetryAction action, Boolean flag) {
        progress.setLoading(false);
        handler.handleErrorWithRetry(this.error, action, flag);
    }

    /**
     * Only signals the callback; the stored error is not passed to onError.
     */
    @Override
    public void handleError(com.evletix.wealth.my360.util.errorhandling.ErrorCallback errorHandler) {
        errorHandler.onError();
    }
}

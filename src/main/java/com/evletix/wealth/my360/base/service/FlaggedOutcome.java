/*
 * Outcome with no error, only a loading flag and a tag: every apply variant sets the indicator to
 * that flag and ignores the handler, retry action and retry flag.
 */
package com.evletix.wealth.my360.base.service;

import com.evletix.wealth.my360.base.ErrorHandler;
import com.evletix.wealth.my360.base.handler.RetryAction;

public class FlaggedOutcome implements ServiceOutcome {

    private final boolean flag;
    private final String tag;

    public FlaggedOutcome(boolean flag, String tag) {
        this.flag = flag;
        this.tag = tag;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public void applyTo(ErrorHandler handler, LoadingIndicator progress) {
        progress.setLoading(flag);
    }

    @Override
    public void applyWithHandler(ErrorHandler handler, LoadingIndicator progress, RetryAction action) {
        progress.setLoading(flag);
    }

    @Override
    public void applyWithHandlerFlag(ErrorHandler handler, LoadingIndicator progress, RetryAction action, Boolean retryFlag) {
        progress.setLoading(flag);
    }

    /**
     * Nothing to report, so the callback is never called.
     */
    @Override
    public void handleError(com.evletix.wealth.my360.util.errorhandling.ErrorCallback errorHandler) {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FlaggedOutcome that = (FlaggedOutcome) o;
        // Two outcomes are equal when flag and tag match; tag must be non-null, or this call
        // throws NullPointerException.
        return flag == that.flag && tag.equals(that.tag);
    }

    @Override
    public int hashCode() {
        // Matches equals: flag true gives 31 * 1 + tag.hashCode(), flag false gives just
        // tag.hashCode().
        int result = (flag ? 1 : 0);
        result = 31 * result + tag.hashCode();
        return result;
    }
}

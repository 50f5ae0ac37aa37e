/*
 * Base activity that turns errors into on-screen messages. Plain errors go through showSBGMessage,
 * while retryable ones show a snackbar with a retry button. The snackbar and the fallback text are
 * built in onCreate, so the error handlers rely on onCreate having run.
 */
package com.evletix.wealth.my360.base.view.activity;

import static com.evletix.mobileframework.util.TextFormatUtil.isBlank;

import android.os.Bundle;
import android.view.View;

import com.evletix.mobileframework.android.SbgActivity;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;
import com.evletix.wealth.my360.StringIds;
import com.evletix.wealth.my360.base.ErrorHandler;
import com.evletix.wealth.my360.base.ErrorMessage;
import com.evletix.wealth.my360.base.handler.RetryAction;
import com.evletix.wealth.my360.base.view.snackbar.SnackbarDisplay;
import com.evletix.wealth.my360.base.view.snackbar.SnackbarPresenter;

public abstract class WealthActivity extends SbgActivity implements ErrorHandler {

    /**
     * Shown in place of any blank error message. Loaded in onCreate.
     */
    private String technicalErrorMessage;
    private SnackbarDisplay snackbar;

    @Override
    public void handleError(Throwable error) {
        ErrorMessage errorMessage = new ErrorMessage(error);
        String message = messageOrFallback(errorMessage.getErrorMessage());
        showSBGMessage(message, ResponseType.ERROR);
    }

    /**
     * Nothing is shown when dontIgnoreShow is false. Unlike handleError, this reads
     * error.getMessage() directly rather than going through ErrorMessage, then falls back to the
     * technical error text when that message is blank.
     */
    @Override
    public void handleErrorWithRetry(Throwable error, final RetryAction action, boolean dontIgnoreShow) {
        if (dontIgnoreShow) {
            String retry = getString(StringIds.retry);
            String message = messageOrFallback(error.getMessage());
            snackbar.show(message, retry, ResponseType.ERROR, view -> onRetryClicked(action, view), getSnackbarDuration(), isRetryEnabled());
        }
    }

    protected String messageOrFallback(final String message) {
        if (isBlank(message)) {
            return technicalErrorMessage;
        }

        return message;
    }

    /**
     * Passed to the snackbar as its duration. Subclasses override it to change the duration.
     */
    protected int getSnackbarDuration() {
        return -1;
    }

    /**
     * The clicked view is ignored, and the retry action runs on each click.
     */
    private static void onRetryClicked(final RetryAction action, final View v) {
        action.run();
    }

    @Override
    public void handleErrorWithHandler(Throwable error, RetryAction action) {
        // Always shows the snackbar, as if dontIgnoreShow were true.
        handleErrorWithRetry(error, action, true);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The snackbar is anchored to the window's root content view rather than to a subclass
        // layout, so it can be created before the subclass sets its content.
        snackbar = new SnackbarPresenter(findViewById(android.R.id.content));
        technicalErrorMessage = getString(StringIds.technical_error_try_later);
    }

    /**
     * Determine if snackbar retry action is presented.
     *
     * @return true if enabled, false otherwise.
     */
    protected boolean isRetryEnabled() {
        return false;
    }
}

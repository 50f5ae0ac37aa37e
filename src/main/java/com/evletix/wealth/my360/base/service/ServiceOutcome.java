/*
 * Tagged result of a service call, applied to a loading indicator and an error handler; the longer
 * apply variants also take a retry action, and one adds a retry flag.
 */
package com.evletix.wealth.my360.base.service;

import com.evletix.wealth.my360.base.ErrorHandler;
import com.evletix.wealth.my360.base.handler.RetryAction;

public interface ServiceOutcome {

    void applyTo(ErrorHandler handler, LoadingIndicator progress);

    void applyWithHandler(ErrorHandler handler, LoadingIndicator progress, RetryAction action);

    void applyWithHandlerFlag(ErrorHandler handler, LoadingIndicator progress, RetryAction action, Boolean flag);

    void handleError(com.evletix.wealth.my360.util.errorhandling.ErrorCallback errorHandler);

    String getTag();
}

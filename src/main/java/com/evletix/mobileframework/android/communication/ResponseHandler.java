package com.evletix.mobileframework.android.communication;

import com.evletix.mobileframework.library.logging.Log;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;

/**
 * Helper base class to help with handling the resulting Response.
 * <p>
 * Implementations must call {@link #dispatch(ServiceResponse)} with the result of the SBG call.
 */
public abstract class ResponseHandler {

    /**
     * Shared by all log lines in this handler.
     */
    private static final String LOG_TAG = "c";

    /**
     * Success received
     *
     * @param response
     */
    public abstract void onSuccess(ServiceResponse response);

    /**
     * Exception Found
     *
     * @param response
     */
    public void handleException(ServiceResponse response) {
        // Every non-success, non-error type defaults to logging and treating the response as an
        // error. Override the matching handler to treat it differently.
        Log.debug(LOG_TAG, "Exception: not catered For (calling onError)");
        onError(response);
    }

    /**
     * A flowcode was returned from Response
     *
     * @param response
     */
    public void handleFlowCode(ServiceResponse response) {
        Log.debug(LOG_TAG, "FlowCode: not catered For (calling onError)");
        onError(response);
    }

    /**
     * Information found
     *
     * @param response
     */
    public void handleInfo(ServiceResponse response) {
        Log.debug(LOG_TAG, "Info: not catered For (calling onError)");
        onError(response);
    }

    /**
     * StepUp Found
     *
     * @param response
     */
    public void handleStepUp(ServiceResponse response) {
        Log.debug(LOG_TAG, "StepUp: not catered For (calling onError)");
        onError(response);
    }

    /**
     * Some warning from Response
     *
     * @param response
     */
    public void handleWarning(ServiceResponse response) {
        Log.debug(LOG_TAG, "Warning: not catered For (calling onError)");
        onError(response);
    }

    /**
     * Error Received
     *
     * @param response
     */
    public abstract void onError(ServiceResponse response);

    /**
     * Determine what method should be called by the response Type.
     *
     * @param response the {@link ServiceResponse}
     */
    public void dispatch(ServiceResponse response) {
        // A null response or body is only logged, and no callback fires.
        if (response != null && response.getSbgResponse() != null) {

            ResponseType type = response.getSbgResponse().getResponseType();

            // Unlike ResponseTask, flow code, info and step-up results reach onError by default
            // here instead of being ignored.
            switch (type) {
                case ERROR:
                    onError(response);
                    break;
                case EXCEPTION:
                    handleException(response);
                    break;
                case FLOW_CODE:
                    handleFlowCode(response);
                    break;
                case INFO:
                    handleInfo(response);
                    break;
                case STEPUP:
                    handleStepUp(response);
                    break;
                // OFFLINE is handled exactly like SUCCESS.
                case SUCCESS:
                case OFFLINE:
                    onSuccess(response);
                    break;
                case WARNING:
                    handleWarning(response);
                    break;
                default:
                    Log.debug(LOG_TAG, "Invalid ResponseType Returned");
                    // An unknown type fires no callback; it only tags the message. For example,
                    // "Timeout" becomes "Timeout : Invalid ResponseType Returned".
                    response.getSbgResponse().setMessage(response.getSbgResponse().getMessage() + " : " + "Invalid ResponseType Returned");
                    break;
            }
        } else {
            Log.debug(LOG_TAG, "Response or Body was returned as null");
        }
    }
}

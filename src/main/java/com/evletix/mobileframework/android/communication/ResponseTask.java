/*
 * Runs a call as an AsyncTask and routes its ServiceResponse to per-type hooks. onPreExecute calls
 * onPreSbgCall before the work starts. onPostExecute calls onFinished and then processResult,
 * which switches on the SBG response type. Subclasses must supply onSuccess and onError.
 * Exceptions and warnings fall back to onError, while info, flow code and step-up do nothing by
 * default.
 */
package com.evletix.mobileframework.android.communication;

import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evletix.mobileframework.library.logging.Log;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;

public abstract class ResponseTask extends AsyncTask<Void, Void, ServiceResponse> {
    private static final String TAG = "a";

    @Override
    protected void onPreExecute() {
        onPreSbgCall();
    }

    @Override
    protected void onPostExecute(ServiceResponse result) {
        // onFinished runs before and outside processResult, so it still fires when a subclass
        // drops the result there.
        onFinished();
        processResult(result);
    }

    protected void onFinished() {
    }

    protected void processResult(@Nullable ServiceResponse result) {
        // A null result or a null SBG response reaches no hook at all and is only logged.
        if (result != null && result.getSbgResponse() != null) {
            final ResponseType responseType = result.getSbgResponse().getResponseType();

            switch (responseType) {
                case ERROR:
                    onError(result);
                    break;

                case INFO:
                    onInfo(result);
                    break;

                case EXCEPTION:
                    onException(result);
                    break;

                case FLOW_CODE:
                    onFlowCode(result);
                    break;

                case STEPUP:
                    onStepUp(result);
                    break;

                // OFFLINE shares the success path with SUCCESS.
                case OFFLINE:
                case SUCCESS:
                    onSuccess(result);
                    break;

                case WARNING:
                    onWarning(result);
                    break;

                default:
                    Log.error(TAG, String.format("Unsupported response type: %s", responseType));
                    break;
            }

            // Returning here keeps the error log below for the null case only.
            return;
        }

        Log.error(TAG, "Null result or SBG response encountered");
    }

    protected void onPreSbgCall() {
    }

    protected void onStepUp(ServiceResponse result) {
    }

    protected void onFlowCode(@NonNull ServiceResponse result) {
    }

    protected void onInfo(@NonNull ServiceResponse result) {
    }

    protected void onException(@NonNull ServiceResponse result) {
        onError(result);
    }

    protected void onWarning(@NonNull ServiceResponse result) {
        onError(result);
    }

    protected abstract void onSuccess(ServiceResponse result);

    protected abstract void onError(ServiceResponse result);
}

package com.evletix.mobileframework.android.communication;

import android.os.AsyncTask;

import com.evletix.model.common.library.communication.ServiceResponse;

/**
 * Runs a service call in the background and hands the result to a {@link ResponseHandler} on the main thread.
 */
public abstract class ResponseHandlerTask extends AsyncTask<Object, Void, ServiceResponse> {
    private final ResponseHandler handler;

    public ResponseHandlerTask(ResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    protected void onPostExecute(ServiceResponse result) {
        handler.dispatch(result);
    }
}

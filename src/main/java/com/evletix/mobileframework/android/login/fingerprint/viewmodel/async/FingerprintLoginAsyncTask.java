/*
 * Wraps a Callable as a ViewResponseTask: the superclass holds the view model and listener, and
 * doInBackground supplies the response by running the callable.
 */
package com.evletix.mobileframework.android.login.fingerprint.viewmodel.async;

import com.evletix.mobileframework.android.communication.ViewResponseTask;
import com.evletix.mobileframework.android.core.viewmodel.ViewModelBase;
import com.evletix.mobileframework.library.logging.Log;
import com.evletix.model.common.library.communication.ServiceResponse;

import java.util.concurrent.Callable;

/**
 * Runs the given step in the background and reports its response to the listener.
 */
public class FingerprintLoginAsyncTask extends ViewResponseTask {

    private final Callable<?> callable;

    public FingerprintLoginAsyncTask(Callable<?> callable, ViewModelBase viewModel, ViewResponseCallback listener) {
        super(viewModel, listener);
        this.callable = callable;
    }

    @Override
    protected ServiceResponse doInBackground(Void... params) {
        try {
            // The result is cast to ServiceResponse. A wrong type throws ClassCastException, which
            // is caught below like any failure of the call.
            return (ServiceResponse) callable.call();
        } catch (Exception e) {
            Log.error("Fingerprint login failed", e);
            return null;
        }
    }
}

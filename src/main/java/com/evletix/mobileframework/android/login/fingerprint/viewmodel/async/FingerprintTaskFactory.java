/*
 * Builds a new FingerprintLoginAsyncTask from the step, view model and listener on each call; it
 * reuses none.
 */
package com.evletix.mobileframework.android.login.fingerprint.viewmodel.async;

import com.evletix.mobileframework.android.communication.ViewResponseTask;
import com.evletix.mobileframework.android.core.viewmodel.ViewModelBase;

import java.util.concurrent.Callable;

public class FingerprintTaskFactory {
    public FingerprintLoginAsyncTask create(Callable<?> callable, ViewModelBase viewModel, ViewResponseTask.ViewResponseCallback listener) {
        return new FingerprintLoginAsyncTask(callable, viewModel, listener);
    }
}

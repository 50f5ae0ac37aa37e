/*
 * Delivers a response task's result only while its view is attached. The constructor registers the
 * task with the view model under a random id. attach and detach toggle a volatile flag.
 * processResult always unregisters the task, then either runs the base dispatch or logs the result
 * and drops it.
 */
package com.evletix.mobileframework.android.communication;

import com.evletix.mobileframework.android.core.viewmodel.ViewModelBase;
import com.evletix.mobileframework.library.logging.Log;
import com.evletix.model.common.library.communication.ServiceResponse;

import java.util.UUID;

public abstract class DetachableResponseTask extends ResponseTask {
    private static final String LOG_TAG = "d";
    final ViewModelBase viewModel;
    final String requestId;
    private volatile boolean attached;

    public DetachableResponseTask(ViewModelBase viewModel) {
        this.viewModel = viewModel;
        // The task starts attached only if the view model is already running; otherwise results
        // are ignored until attach is called.
        attached = viewModel.isRunning();
        requestId = newUuid();
        viewModel.addItem(requestId, this);
    }

    private static String newUuid() {
        return UUID.randomUUID().toString();
    }

    public void attach() {
        attached = true;
    }

    public void detach() {
        attached = false;
    }

    @Override
    public void processResult(ServiceResponse result) {
        viewModel.removeItem(requestId);
        if (attached) {
            super.processResult(result);
        } else {
            Log.warn(LOG_TAG, "View is detached, ignoring view callbacks");
        }
    }
}

/*
 * Creates login request tasks that all share one device response source, so the generic
 * task-factory interface can produce them.
 */
package com.evletix.mobileframework.android.login.viewmodel.async;

import com.evletix.mobileframework.android.communication.ManageActionViewTaskFactory;
import com.evletix.mobileframework.android.communication.ViewResponseTask;
import com.evletix.mobileframework.android.core.viewmodel.ViewModelBase;
import com.evletix.mobileframework.security.device.DeviceCheckService;
import com.evletix.mobileframework.security.device.DeviceResponseSource;

public final class LoginRequestTaskFactory implements ManageActionViewTaskFactory {
    private final DeviceResponseSource deviceProvider;

    public LoginRequestTaskFactory() {
        this(new DeviceCheckService());
    }

    /**
     * Package-private so that code in this package can supply a different DeviceResponseSource.
     */
    LoginRequestTaskFactory(DeviceResponseSource deviceProvider) {
        this.deviceProvider = deviceProvider;
    }

    @Override
    public ViewResponseTask createTask(ViewModelBase viewModel, final ViewResponseTask.ViewResponseCallback callback) {
        // The callback must implement LoginResponseListener, otherwise this cast throws
        // ClassCastException.
        return createRequestTask(viewModel, (LoginRequestTask.LoginResponseListener) callback);
    }
    /**
     * Each call builds a new task around the same stored device provider.
     */
    public LoginRequestTask createRequestTask(ViewModelBase viewModel, final LoginRequestTask.LoginResponseListener listener) {
        return new LoginRequestTask(deviceProvider, viewModel, listener);
    }
}

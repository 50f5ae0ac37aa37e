/*
 * Runs a login step-up request as a view task: the background step asks the device source for a
 * step-up response, and the flow-code callback passes the inner SBGResponseExtended to the login
 * listener.
 */
package com.evletix.mobileframework.android.login.viewmodel.async;

import com.evletix.mobileframework.android.communication.ViewResponseTask;
import com.evletix.mobileframework.android.core.viewmodel.ViewModelBase;
import com.evletix.mobileframework.security.device.DeviceResponseSource;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.common.modelextended.SBGResponseExtended;

public final class LoginRequestTask extends ViewResponseTask {

    private final DeviceResponseSource deviceInfo;
    private final LoginResponseListener loginResponseListener;

    /**
     * The constructor is package-private, so only code in this package can create the task. The
     * listener goes to the base class and is also kept here with its login-specific type.
     */
    LoginRequestTask(DeviceResponseSource informationSource, ViewModelBase viewModel, LoginResponseListener listener) {
        super(viewModel, listener);
        this.deviceInfo = informationSource;
        this.loginResponseListener = listener;
    }

    @Override
    public void onFlowCode(ServiceResponse response) {
        loginResponseListener.onResponse(response.getResponse());
    }

    @Override
    protected ServiceResponse doInBackground(Void... params) {
        // The params are ignored, and the source's response is returned unchanged.
        return deviceInfo.getStepUpResponse();
    }

    public interface LoginResponseListener extends ViewResponseTask.ViewResponseCallback {

        public void onResponse(SBGResponseExtended dynamicResponse);
    }
}

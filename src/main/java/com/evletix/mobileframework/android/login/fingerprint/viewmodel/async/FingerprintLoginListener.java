/*
 * Turns the progress and result events of a fingerprint login task into view updates. Progress is
 * shown at onStart and hidden at onFinished. A successful result links the account. A message
 * clears the stored security credentials and shows the fingerprint-changed dialog.
 */
package com.evletix.mobileframework.android.login.fingerprint.viewmodel.async;

import com.evletix.mobileframework.android.communication.ResponseCallbackUtils;
import com.evletix.mobileframework.android.communication.ViewResponseTask;
import com.evletix.mobileframework.android.login.fingerprint.view.FingerprintLoginView;
import com.evletix.mobileframework.library.profile.IUserRepository;
import com.evletix.model.common.modelextended.SBGResponseExtended;

public class FingerprintLoginListener implements ViewResponseTask.ViewResponseCallback {

    private final IUserRepository userRepository;
    private final FingerprintLoginView view;
    private final String username;
    private final boolean strongAuthSupported;

    public FingerprintLoginListener(IUserRepository userRepository, FingerprintLoginView view, String username, boolean strongAuthSupported) {
        this.userRepository = userRepository;
        this.view = view;
        this.username = username;
        this.strongAuthSupported = strongAuthSupported;
    }

    @Override
    public void onStart() {
        view.showProgress();
    }

    public void handleLoginResult(String result) {
        view.onAccountLinked(username, result, strongAuthSupported);
    }

    @Override
    public void onError(SBGResponseExtended extendedResponse) {
        // Hands the error response to ResponseCallbackUtils.dispatchMessage together with this
        // listener.
        ResponseCallbackUtils.dispatchMessage(this, extendedResponse);
    }

    @Override
    public void onFinished() {
        view.hideProgress();
    }

    @Override
    public void onSuccess(Object result) {
        // The result is cast to String and passed on as the login result; a result of any other
        // type throws ClassCastException here.
        handleLoginResult((String) result);
    }

    @Override
    public void onMessage(String message) {
        userRepository.clearSecurityCredentials();
        view.showFingerprintChangedDialog(username, strongAuthSupported);
    }
}

package com.evletix.mobileframework.android.login.fingerprint.view;

/**
 * Fingerprint prompt callbacks: message updates plus failure, success and error outcomes.
 */
public interface FingerprintAuthView {

    void showMessage(CharSequence message);

    void onFailure();

    void onSuccess();

    void onError();
}

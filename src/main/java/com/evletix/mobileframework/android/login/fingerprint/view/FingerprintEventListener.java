/*
 * Callback for when a fingerprint dialog or prompt has been dismissed.
 */
package com.evletix.mobileframework.android.login.fingerprint.view;

public interface FingerprintEventListener {

    void onDismissed();

}

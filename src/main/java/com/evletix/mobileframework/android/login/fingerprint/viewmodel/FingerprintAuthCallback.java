/*
 * Connects the platform fingerprint sensor to a FingerprintAuthView. authenticate starts a scan
 * with a fresh CancellationSignal, and the platform then calls the overridden callbacks, each of
 * which is passed on to the view. cancel and onAuthenticationError share the signal field, so an
 * error that follows a local cancel is not shown.
 */
package com.evletix.mobileframework.android.login.fingerprint.viewmodel;

import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import com.evletix.mobileframework.android.login.fingerprint.view.FingerprintAuthView;

public class FingerprintAuthCallback extends FingerprintManager.AuthenticationCallback {

    private final FingerprintAuthView view;
    private final FingerprintManager fingerprintManager;
    /**
     * Null before the first authenticate and again after cancel; onAuthenticationError reads it to
     * decide whether to report an error.
     */
    private CancellationSignal cancellationSignal;

    public FingerprintAuthCallback(FingerprintAuthView view, FingerprintManager fingerprintManager) {
        this.view = view;
        this.fingerprintManager = fingerprintManager;
    }

    CancellationSignal getCancellationSignal() {
        return cancellationSignal;
    }

    public boolean isFingerprintAvailable(){
        return fingerprintManager.isHardwareDetected() &&
            fingerprintManager.hasEnrolledFingerprints();
    }

    void setCancellationSignal(CancellationSignal cancellationSignal) {
        this.cancellationSignal = cancellationSignal;
    }

    public void authenticate(FingerprintManager.CryptoObject cryptoObject) {
        // With no hardware or no enrolled finger, the call returns silently and the view gets no
        // callback.
        if(!isFingerprintAvailable())return;

        // Each attempt gets a new signal, because a canceled signal stays canceled.
        setCancellationSignal(new CancellationSignal());
        fingerprintManager.authenticate(cryptoObject, getCancellationSignal(), 0, this, null);
    }

    public void cancel() {
        if (getCancellationSignal() != null) {
            getCancellationSignal().cancel();
            // Setting the field to null makes a later error callback find no signal and stay
            // silent.
            setCancellationSignal(null);
        }
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        // Errors caused by our own cancellation are not reported
        if (getCancellationSignal() != null && !getCancellationSignal().isCanceled()) {
            view.showMessage(errString);
            view.onError();
        }
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        view.showMessage(helpString);
    }

    @Override
    public void onAuthenticationFailed() {
        view.onFailure();
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        view.onSuccess();
    }
}

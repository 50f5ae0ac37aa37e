/*
 * Contract between the fingerprint login presenter and its screen: navigation, dialogs, progress,
 * errors and terms text.
 */
package com.evletix.mobileframework.android.login.fingerprint.view;

import androidx.annotation.NonNull;

import com.evletix.mobileframework.android.core.view.ResponseView;
import com.evletix.mobileframework.android.login.view.TermsAndConditionsView;

import javax.crypto.Cipher;

/**
 * Includes dismissal callbacks, terms handling and response display from the parent interfaces, so
 * implementers must supply those as well.
 */
public interface FingerprintLoginView extends TermsAndConditionsView, ResponseView, FingerprintEventListener {

    void openSetup();

    void onAccountLinked(String id,String username, boolean strongAuth);

    /**
     * The fragment implements this by naming the first parameter `username`, and passes it on to
     * the linked-login intent.
     */
    void showRecoveryDialog(@NonNull String id, boolean strongAuth);

    void showFingerprintChangedDialog(@NonNull String id, boolean strongAuth);

    void hideProgress();

    void openFingerprintLogin(String username);

    void showAuthDialog(Cipher cipher);

    void showError(String message);
}

package com.evletix.mobileframework.android.login.view;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.lifecycle.LifecycleOwner;

/**
 * Interface implemented by views that handle and present the work that presenters do. Methods
 * of this interface only contain the code necessary to update the UI.
 */
public interface CheckDeviceView extends LifecycleOwner {
    void hideProgress();

    void showProgress();

    void showAlertDialog(@StringRes int title, @StringRes int message, @StringRes int buttonText);

    /**
     * The flags tell the linked screen whether to offer strong authentication and an inbox deep
     * link.
     */
    void navigateToLinkedScreen(boolean strongAuthAvailable, boolean inboxDeepLinkAvailable);

    /**
     * Unlinked devices get only the strong-authentication flag.
     */
    void navigateToUnlinkedScreen(boolean strongAuthAvailable);

    /**
     * Username must not be null.
     */
    void navigateToLegacyFingerprintScreen(@NonNull String username);

    void finish();

    void showForceUpgrade();

    void showError(String message);

    void startActivity(Intent paymentIntent);
}

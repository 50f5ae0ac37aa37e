/*
 * Receives the outcome of handleLink: dismissal after a launch, or an unhandled link.
 */
package com.evletix.mobileframework.android.login.deeplinking;

public interface DeepLinkListener {
    void dismiss();

    void onLinkNotHandled();
}

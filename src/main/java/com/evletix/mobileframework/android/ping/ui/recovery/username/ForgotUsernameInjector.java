/*
 * Contract the component must implement for ForgotUsernameActivityBase.inject to work.
 */
package com.evletix.mobileframework.android.ping.ui.recovery.username;

public interface ForgotUsernameInjector {

    void injectForgotUsernameActivity(
            ForgotUsernameActivity forgotUsernameActivity);
}

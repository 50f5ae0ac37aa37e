/*
 * Contract the component must implement for ForgotPasswordActivityBase.inject to work.
 */
package com.evletix.mobileframework.android.ping.ui.recovery.password;

public interface ForgotPasswordInjector {

    void injectForgotPasswordActivity(
            ForgotPasswordActivity forgotPasswordActivity);
}

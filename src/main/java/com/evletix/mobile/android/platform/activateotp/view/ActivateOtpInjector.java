/*
 * Declares the single hook that injects dependencies into an ActivateOtpActivity.
 */
package com.evletix.mobile.android.platform.activateotp.view;

public interface ActivateOtpInjector {
    void injectActivity(ActivateOtpActivity activateOtpActivity);
}

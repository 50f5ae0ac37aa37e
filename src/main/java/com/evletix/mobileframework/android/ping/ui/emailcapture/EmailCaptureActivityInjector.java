/*
 * Declares the call the component uses to inject a LoginEmailCaptureActivity.
 */
package com.evletix.mobileframework.android.ping.ui.emailcapture;

public interface EmailCaptureActivityInjector {
    void injectLoginEmailCaptureActivity(LoginEmailCaptureActivity activity);
}

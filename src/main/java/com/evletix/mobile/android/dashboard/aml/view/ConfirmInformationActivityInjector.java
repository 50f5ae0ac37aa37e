/*
 * Declares a single method that receives a ConfirmInformationActivity so its dependencies can be
 * injected.
 */
package com.evletix.mobile.android.dashboard.aml.view;

public interface ConfirmInformationActivityInjector {
    void inject(ConfirmInformationActivity activity);
}

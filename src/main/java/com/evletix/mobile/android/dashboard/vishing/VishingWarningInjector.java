/*
 * Injection target that Hilt_VishingWarningDialog casts its generated component to in inject().
 */
package com.evletix.mobile.android.dashboard.vishing;

public interface VishingWarningInjector {
    void injectWarningDialog(VishingWarningDialog vishingWarningDialog);
}

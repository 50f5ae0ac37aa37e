/*
 * Injection target that Hilt_VishingAwarenessDialog casts its generated component to in inject().
 */
package com.evletix.mobile.android.dashboard.vishing;

public interface VishingAwarenessInjector {
    void injectAwarenessDialog(VishingAwarenessDialog vishingAwarenessDialog);
}

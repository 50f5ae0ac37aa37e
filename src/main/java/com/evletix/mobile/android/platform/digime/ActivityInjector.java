/*
 * Contract for injecting dependencies into a DigiMeModalOverlayActivity instance.
 */
package com.evletix.mobile.android.platform.digime;

public interface ActivityInjector {
    void injectActivity(DigiMeModalOverlayActivity activity);
}

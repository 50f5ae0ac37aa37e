/*
 * Injects dependencies into a CaptureIdActivity; Hilt_CaptureIdActivity obtains it from its
 * component.
 */
package com.evletix.wealth.my360.sbgentrypoint.view;

public interface CaptureIdActivityInjector {
    void inject(CaptureIdActivity captureIdActivity);
}

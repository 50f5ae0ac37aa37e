/*
 * Injects dependencies into a My360CaptureIdFragment; Hilt_My360CaptureIdFragment obtains it from
 * its component.
 */
package com.evletix.wealth.my360.sbgentrypoint.view;

public interface My360CaptureIdFragmentInjector {
    void inject(My360CaptureIdFragment my360CaptureIdFragment);
}

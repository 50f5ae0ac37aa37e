/*
 * Declares the injection entry point that fills the members of a
 * NonSbgCaptureIdErrorScreenActivity.
 */
package com.evletix.wealth.my360.userverification;

public interface ActivityComponent {
    void inject(NonSbgCaptureIdErrorScreenActivity nonSbgCaptureIdErrorScreenActivity);
}

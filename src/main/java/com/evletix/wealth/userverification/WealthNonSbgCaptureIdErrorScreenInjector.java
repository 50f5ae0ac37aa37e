/*
 * Component contract that WealthUserVerificationHiltActivity casts to when injecting.
 */
package com.evletix.wealth.userverification;

public interface WealthNonSbgCaptureIdErrorScreenInjector {
    void injectActivity(WealthNonSbgCaptureIdErrorScreenActivity activity);

}

/*
 * Declares the one injection entry point that Hilt_TrustedPersonActivity.inject calls with itself.
 */
package com.evletix.mobile.android.platform.trustedperson;

public interface TrustedPersonActivityComponent {
    void injectActivity(TrustedPersonActivity trustedPersonActivity);
}

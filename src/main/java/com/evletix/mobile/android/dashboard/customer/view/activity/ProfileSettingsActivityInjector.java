/*
 * Declares the one method that fills a ProfileSettingsActivity's dependencies.
 */
package com.evletix.mobile.android.dashboard.customer.view.activity;

public interface ProfileSettingsActivityInjector {
    void inject(ProfileSettingsActivity profileSettingsActivity);
}

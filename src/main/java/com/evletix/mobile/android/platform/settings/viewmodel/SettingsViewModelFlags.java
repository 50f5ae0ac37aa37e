/*
 * Reports the settings view model feature as on, because isFeatureEnabled always returns true.
 */
package com.evletix.mobile.android.platform.settings.viewmodel;

public abstract class SettingsViewModelFlags {
    public static boolean isFeatureEnabled() {
        return true;
    }
}

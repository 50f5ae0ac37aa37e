package com.evletix.mobile.android.platform.settings.view;

/**
 * Injects dependencies into {@link SettingsActivity}.
 */
public interface SettingsActivityInjector {
    /**
     * Implemented by the generated activity component, which receives the cast activity.
     */
    void injectActivity(SettingsActivity activity);
}

package com.evletix.mobile.android.platform.settings.view.fragment;

/**
 * Injects dependencies into {@link SettingsFragment}.
 */
public interface SettingsFragmentInjector {
    /**
     * Implemented by the generated fragment component, which receives the cast fragment.
     */
    void injectFragment(SettingsFragment fragment);
}

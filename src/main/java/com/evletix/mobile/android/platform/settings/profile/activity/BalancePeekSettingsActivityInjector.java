/*
 * Cast target for the generated component: Hilt_BalancePeekSettingsActivity calls it once per
 * activity instance to inject that activity.
 */
package com.evletix.mobile.android.platform.settings.profile.activity;

/**
 * Injects dependencies into {@link BalancePeekSettingsActivity}.
 */
public interface BalancePeekSettingsActivityInjector {
    void injectBalancePeekSettingsActivity(BalancePeekSettingsActivity activity);
}

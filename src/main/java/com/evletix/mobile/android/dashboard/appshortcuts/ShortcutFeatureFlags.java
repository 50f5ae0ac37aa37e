/*
 * Reports the shortcut feature as on, because isEnabled always returns true.
 */
package com.evletix.mobile.android.dashboard.appshortcuts;

public abstract class ShortcutFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}

/*
 * Declares the component method that injects a ShortcutActivity, which Hilt_ShortcutActivity calls
 * from its inject method.
 */
package com.evletix.mobile.android.dashboard.appshortcuts;

public interface ShortcutComponent {
    void inject(ShortcutActivity activity);
}

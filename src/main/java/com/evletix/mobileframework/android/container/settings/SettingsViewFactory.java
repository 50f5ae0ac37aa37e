/*
 * Creates a SettingsView from a context.
 */
package com.evletix.mobileframework.android.container.settings;

import android.content.Context;

public interface SettingsViewFactory {
    SettingsView create(Context context);
}

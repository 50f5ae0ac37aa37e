package com.evletix.mobile.android.platform.settings.dashboard.view;

import android.content.Context;

import com.evletix.mobileframework.android.container.settings.SettingsView;

/**
 * A section of the dashboard editor, listed by DashboardEditSettingsAdapter.
 */
public abstract class DashboardEditSettingsView extends SettingsView {

    public DashboardEditSettingsView(Context context) {
        super(context);
    }
}

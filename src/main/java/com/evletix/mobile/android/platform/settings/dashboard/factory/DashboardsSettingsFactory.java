/*
 * Settings view factory whose create builds a new DashboardSettingsView on the given context at
 * every call. Callers that hold only a SettingsViewFactory can obtain the view this way.
 */
package com.evletix.mobile.android.platform.settings.dashboard.factory;

import android.content.Context;

import com.evletix.mobile.android.platform.settings.dashboard.view.DashboardSettingsView;
import com.evletix.mobileframework.android.container.settings.SettingsView;
import com.evletix.mobileframework.android.container.settings.SettingsViewFactory;

public class DashboardsSettingsFactory implements SettingsViewFactory {
    @Override
    public SettingsView create(Context context) {
        return new DashboardSettingsView(context);
    }
}

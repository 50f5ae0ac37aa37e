package com.evletix.mobile.android.dashboard.api.plugins;

import android.content.Intent;

public final class PluginDefaults {
    /** A plugin shows its fragment by default: it has no activity to launch. */
    public static Intent getLaunchIntent(DashboardPlugin plugin) {
        return null;
    }
}

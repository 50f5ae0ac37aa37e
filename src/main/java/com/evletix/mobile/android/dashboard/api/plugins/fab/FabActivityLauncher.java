/*
 * Declares a single method that starts an activity from the given Intent.
 */
package com.evletix.mobile.android.dashboard.api.plugins.fab;

import android.content.Intent;

public interface FabActivityLauncher {
    void startActivity(Intent intent);
}

/*
 * Injection entry point that the generated activity component is cast to for DashboardActivity.
 */
package com.evletix.mobile.android.dashboard.hybrid;

public interface DashboardActivityInjector {
    void injectActivity(DashboardActivity activity);
}

/*
 * Injection entry point that the generated component is cast to for DashboardListActivity.
 */
package com.evletix.mobile.android.dashboard.list;

public interface DashboardListActivityInjector {
    void injectActivity(DashboardListActivity activity);
}

/*
 * Injection entry point that the generated component is cast to for EditDashboardListActivity.
 */
package com.evletix.mobile.android.dashboard.list;

public interface EditDashboardListActivityInjector {
    void injectActivity(EditDashboardListActivity activity);
}

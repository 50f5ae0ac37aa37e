/*
 * View contract for the dashboard's floating action button: show, hide, refresh and tap handling,
 * plus inherited activity launching.
 */
package com.evletix.mobile.android.dashboard.fab.view;

import com.evletix.mobile.android.dashboard.api.plugins.fab.FabActivityLauncher;

public interface DashboardFabView extends FabActivityLauncher {

    public void showFab();

    public void hideFab();

    public void refreshFab();

    void onFabTapped();
}

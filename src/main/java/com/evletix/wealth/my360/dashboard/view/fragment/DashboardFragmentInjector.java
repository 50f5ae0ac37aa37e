/*
 * Static helper that writes a ToolbarActionHandler straight into a DashboardFragment's
 * toolbarController field, so injection code can set it.
 */
package com.evletix.wealth.my360.dashboard.view.fragment;

import com.evletix.wealth.my360.dashboard.toolbar.ToolbarActionHandler;

import dagger.MembersInjector;

public abstract class DashboardFragmentInjector implements MembersInjector {

    public static void injectToolbar(DashboardFragment fragment, ToolbarActionHandler toolbarActionHandler) {
        fragment.toolbarController = toolbarActionHandler;
    }
}

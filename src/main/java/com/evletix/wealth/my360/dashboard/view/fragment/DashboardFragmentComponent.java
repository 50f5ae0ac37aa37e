/*
 * Contract for populating a DashboardFragment's injected fields through injectFragment.
 */
package com.evletix.wealth.my360.dashboard.view.fragment;

public interface DashboardFragmentComponent {

    void injectFragment(DashboardFragment dashboardFragment);
}

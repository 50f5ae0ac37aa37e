/*
 * Declares the single injection hook that Hilt_DashboardFragment casts its generated component to
 * before injecting.
 */
package com.evletix.wealth.dashboard.view.fragment;

public interface DashboardFragmentInjector {
    void inject(DashboardFragment fragment);
}

/*
 * Hilt_OverviewFragment casts its component to this type to inject an OverviewFragment.
 */
package com.evletix.wealth.my360.dashboard.overview;

public interface OverviewFragmentInjector {
  void injectOverviewFragment(OverviewFragment overviewFragment);
}

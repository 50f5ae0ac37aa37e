/*
 * Hilt_My360DashboardActivity casts its component to this type to inject a My360DashboardActivity.
 */
package com.evletix.wealth.my360.dashboard.view;

public interface ActivityInjector {
  void injectActivity(My360DashboardActivity my360DashboardActivity);
}

package com.evletix.wealth.dashboard;

// Entry point through which the component injects DashboardActivity
public interface DashboardActivityInjector {
  /**
   * Called at most once per activity, guarded by the injected flag in its base.
   */
  void inject(DashboardActivity activity);
}

package com.evletix.wealth.dashboard;

// Entry point through which the component injects MoreActivity
public interface MoreActivityInjector {
  /**
   * Called at most once per MoreActivity, guarded by its base's injected flag.
   */
  void inject(MoreActivity activity);
}

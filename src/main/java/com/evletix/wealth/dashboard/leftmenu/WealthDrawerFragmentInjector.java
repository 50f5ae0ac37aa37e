package com.evletix.wealth.dashboard.leftmenu;

// Entry point through which the component injects WealthDrawerFragment
public interface WealthDrawerFragmentInjector {
  /**
   * Called at most once per fragment, guarded by the injected flag in its base.
   */
  void inject(WealthDrawerFragment fragment);
}

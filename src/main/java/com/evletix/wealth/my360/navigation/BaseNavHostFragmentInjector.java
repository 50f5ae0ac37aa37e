/*
 * Hilt_BaseNavHostFragment.inject casts its generated component to this type and passes the
 * fragment to inject.
 */
package com.evletix.wealth.my360.navigation;

public interface BaseNavHostFragmentInjector {
  void inject(BaseNavHostFragment baseNavHostFragment);
}

/*
 * Hilt_MoreMenuFragment.inject casts its generated component to this type to inject the fragment.
 */
package com.evletix.wealth.my360.moremenu;

public interface MoreMenuFragmentInjector {
  void injectMoreMenuFragment(MoreMenuFragment moreMenuFragment);
}

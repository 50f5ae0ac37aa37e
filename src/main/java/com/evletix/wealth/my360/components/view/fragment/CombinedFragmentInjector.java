/*
 * Injection hook that HiltComponentListFragment calls on its Hilt component.
 */
package com.evletix.wealth.my360.components.view.fragment;

public interface CombinedFragmentInjector {
  void injectCombinedFragment(CombinedComponentListFragment combinedComponentListFragment);
}

/*
 * Injection hook that HiltWealthFragment calls on its Hilt component.
 */
package com.evletix.wealth.my360.components.view.fragment;

public interface ComponentListFragmentInjector {
  void injectComponentListFragment(ComponentListFragment componentListFragment);
}

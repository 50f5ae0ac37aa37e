/*
 * Injection hook that DomiciledListActivityBase calls on its Hilt component.
 */
package com.evletix.wealth.my360.components.view;

public interface ActivityInjector {
  void injectActivity(DomiciledListActivity domiciledListActivity);
}

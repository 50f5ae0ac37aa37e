/*
 * Component entry point that fills a SettingsFragment's injected fields.
 */
package com.evletix.wealth.settings.view.fragment;

public interface SettingsFragmentInjector {
  void injectFragment(SettingsFragment settingsFragment);
}

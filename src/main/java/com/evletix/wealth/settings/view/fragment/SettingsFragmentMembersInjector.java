/*
 * Static setter that places a PingAuthenticator into SettingsFragment's package-private
 * pingManager during injection.
 */
package com.evletix.wealth.settings.view.fragment;

import com.evletix.mobileframework.android.ping.PingAuthenticator;

public abstract class SettingsFragmentMembersInjector implements dagger.MembersInjector {

  public static void injectPingManager(SettingsFragment instance, PingAuthenticator pingManager) {
    instance.pingManager = pingManager;
  }
}

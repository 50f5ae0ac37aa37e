package com.evletix.mobileframework.android.ping.ui;

/**
 * Injects dependencies into a PingSignInFragment; the name must match the call in Hilt_PingSignInFragment.inject().
 */
public interface PingSignInFragment_GeneratedInjector {
  void injectPingSignInFragment(PingSignInFragment pingSignInFragment);
}

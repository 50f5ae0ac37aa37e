/*
 * Declares one injection method that takes a PreRegisterSplashFragment instance.
 */
package com.evletix.mobileframework.android.login.view;

public interface PreRegisterSplashFragment_GeneratedInjector {
  void injectPreRegisterSplashFragment(PreRegisterSplashFragment preRegisterSplashFragment);
}

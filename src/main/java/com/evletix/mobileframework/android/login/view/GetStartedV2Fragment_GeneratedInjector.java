/*
 * Declares one injection method that takes a GetStartedV2Fragment instance.
 */
package com.evletix.mobileframework.android.login.view;

public interface GetStartedV2Fragment_GeneratedInjector {
  void injectGetStartedV2Fragment(GetStartedV2Fragment getStartedV2Fragment);
}

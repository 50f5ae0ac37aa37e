/*
 * Hilt entry point, installed in the fragment component, that performs field injection into a
 * GetStartedFragment.
 */
package com.evletix.mobileframework.android.login.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GetStartedFragment_GeneratedInjector {
  void injectGetStartedFragment(GetStartedFragment getStartedFragment);
}

/*
 * Static helpers that each write one injected dependency into a WealthApp field; they touch
 * separate fields, so their call order does not matter.
 */
package com.evletix.wealth;

import com.evletix.mobile.android.analytics.wrapper.AdobeAnalyticsTracker;
import com.evletix.mobileframework.android.environmentswitcher.repo.EnvironmentConfig;
import com.evletix.mobileframework.zaltevo.domain.service.ChallengeService;

/**
 * Injects the fields of {@link WealthApp}.
 */
public abstract class WealthAppMembersInjector implements dagger.MembersInjector {
  /**
   * Assigns directly with no checks; a null instance throws NullPointerException, and a later call
   * overwrites the earlier value.
   */
  public static void injectAnalyticsWrapper(
      WealthApp instance,
      AdobeAnalyticsTracker analyticsWrapper) {
    instance.analyticsWrapper = analyticsWrapper;
  }

  public static void injectEnvironmentRepo(
      WealthApp instance,
      EnvironmentConfig environmentRepo) {
    instance.environmentRepo = environmentRepo;
  }

  public static void injectZalteVoService(
      WealthApp instance,
      ChallengeService zalteVoService) {
    instance.zalteVoService = zalteVoService;
  }
}

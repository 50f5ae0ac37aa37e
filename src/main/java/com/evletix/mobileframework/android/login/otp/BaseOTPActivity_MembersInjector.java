/*
 * Dagger members injector for BaseOTPActivity. It writes the package-private fields mobileServices
 * and analyticService from their providers. The static inject methods let generated components set
 * each field without an injector instance.
 */
package com.evletix.mobileframework.android.login.otp;

import com.evletix.mobile.android.analytics.wrapper.service.AnalyticEventHandler;
import com.evletix.mobileframework.android.mobileservices.MobileServicesAvailability;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseOTPActivity_MembersInjector implements MembersInjector<BaseOTPActivity> {
  private final Provider<MobileServicesAvailability> mobileServicesProvider;

  private final Provider<AnalyticEventHandler> analyticServiceProvider;

  public BaseOTPActivity_MembersInjector(Provider<MobileServicesAvailability> mobileServicesProvider,
      Provider<AnalyticEventHandler> analyticServiceProvider) {
    this.mobileServicesProvider = mobileServicesProvider;
    this.analyticServiceProvider = analyticServiceProvider;
  }

  public static MembersInjector<BaseOTPActivity> create(Provider<MobileServicesAvailability> mobileServicesProvider,
      Provider<AnalyticEventHandler> analyticServiceProvider) {
    return new BaseOTPActivity_MembersInjector(mobileServicesProvider, analyticServiceProvider);
  }

  public static void injectAnalyticService(BaseOTPActivity instance,
      AnalyticEventHandler analyticService) {
    instance.analyticService = analyticService;
  }

  public static void injectMobileServices(BaseOTPActivity instance,
      MobileServicesAvailability mobileServices) {
    instance.mobileServices = mobileServices;
  }

  /**
   * Each call fetches fresh values from the providers, mobile services first and then analytics.
   * Both are set before BaseOTPActivity.onCreate reads them.
   */
  @Override
  public void injectMembers(BaseOTPActivity instance) {
    injectMobileServices(instance, mobileServicesProvider.get());
    injectAnalyticService(instance, analyticServiceProvider.get());
  }
}

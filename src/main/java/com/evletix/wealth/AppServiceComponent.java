package com.evletix.wealth;

import com.evletix.mobileframework.library.communication.interceptors.HiltWrapper_SecurityMetadataEntryPoint;

/**
 * Hilt application-level component of the app.
 */
public abstract class AppServiceComponent implements
        com.evletix.mobile.android.analytics.di.AnalyticServiceProvider,
        com.evletix.mobileframework.android.container.compat.CompatModuleSets,
        com.evletix.mobileframework.android.location.LocationProvider,
        com.evletix.mobileframework.android.ping.PingRepositoryProvider,
        HiltWrapper_SecurityMetadataEntryPoint,
        com.evletix.mobileframework.session.SignOutListenerProvider, WealthAppInjector,
        com.evletix.wealth.my360.analytics.MarketingConsentProvider,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}

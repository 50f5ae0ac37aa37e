/*
 * Application subclass whose onCreate runs the start-up steps in a fixed order. Remote feature
 * toggles come first, because most later steps branch on FeatureToggler. Then come the base class,
 * the analytics tracker, Firebase and Adobe config, the orientation callbacks and the ping
 * settings. Adobe analytics, the design-3 input components and the push channel run only when
 * their features are enabled. attachBaseContext installs MultiDex, and onInitialize registers
 * modules with the shared ModuleRegistry.
 */
package com.evletix.wealth;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.adobe.mobile.Config;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.evletix.mobile.android.analytics.Analytics;
import com.evletix.mobile.android.analytics.LoggingTracker;
import com.evletix.mobile.android.analytics.adobe.AdobeTracker;
import com.evletix.mobileframework.android.container.compat.ModuleRegistrar;
import com.evletix.mobileframework.android.container.module.ModuleRegistry;
import com.evletix.mobileframework.android.environmentswitcher.repo.EnvironmentConfigProvider;
import com.evletix.mobileframework.android.ping.PingContext;
import com.evletix.mobileframework.library.features.FeatureToggler;
import com.evletix.mobileframework.util.universal.activity.OrientationLifecycleCallbacks;
import com.evletix.wealth.features.WealthFeature;
import com.evletix.wealth.features.WealthFeatureToggles;
import com.evletix.wealth.ping.PingAuthConfig;

import java.util.HashSet;

/**
 * Application start-up. It sets up feature toggles, analytics, ping authentication, the ZalteVo
 * service and the push notification channel.
 */
public class WealthApp extends WealthBaseApplication {

    /**
     * These fields are never assigned in this class. They must be set before onCreate, which calls
     * zalteVoService.init() and, with Adobe analytics on, uses environmentRepo and
     * analyticsWrapper.
     */
    com.evletix.mobileframework.zaltevo.domain.service.ChallengeService zalteVoService;
    com.evletix.mobile.android.analytics.wrapper.AdobeAnalyticsTracker analyticsWrapper;
    com.evletix.mobileframework.android.environmentswitcher.repo.EnvironmentConfig environmentRepo;

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    private void createPushChannel() {
        // NotificationChannel exists only from API 26 (Android O); on older versions no channel is
        // created.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String channelId = getString(StringResources.channel_unique_id);
            String channelName = getString(StringResources.my_360_channel_name);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(channelId, channelName, importance);
            mChannel.setDescription(getString(StringResources.my_360_channel_description));
            NotificationManager notificationManager = getSystemService(NotificationManager.class);

            // getSystemService can return null, in which case the channel is skipped rather than
            // crashing start-up.
            if(notificationManager != null) {
                notificationManager.createNotificationChannel(mChannel);
            }
        }
    }

    private void initAdobeAnalytics() {
        // The tracker's debug mode follows the current environment configuration.
        boolean isDebug = environmentRepo.isDebug();

        analyticsWrapper.initialize(
                getString(StringResources.adobe_experience_key),
                isDebug);
    }

    private void initAnalytics() {
        // Sets exactly one global tracker: an AdobeTracker when the feature is on, otherwise a
        // LoggingTracker.
        if (FeatureToggler.isEnabled(WealthFeature.ADOBE_ANALYTICS)) {
            Analytics.setTracker(new AdobeTracker(this));
        } else {
            Analytics.setTracker(new LoggingTracker());
        }
    }

    @Override
    protected void onInitialize() {
        super.onInitialize();
        // Registers the app's modules into the singleton ModuleRegistry after the base
        // initialization has run.
        ModuleRegistrar.registerModules(this, ModuleRegistry.getInstance());
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed right after the base context is attached and before onCreate, so classes from
        // secondary dex files can load during start-up.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        // Must come first, because every FeatureToggler.isEnabled check below, including the one
        // in initAnalytics, reads the toggles set here.
        FeatureToggler.INSTANCE.useRemoteToggling(this, WealthFeatureToggles.buildFeatureToggles());

        // Allows vector drawables to be loaded from resources on older API levels
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        super.onCreate();
        initAnalytics();

        FirebaseAnalytics.getInstance(this);

        Config.setContext(this);
        Config.setDebugLogging(false);

        registerActivityLifecycleCallbacks(new OrientationLifecycleCallbacks(new HashSet<>()));
        // Configures ping authentication from the environment config returned by
        // EnvironmentConfigProvider.
        PingContext.Companion.configure(new PingAuthConfig(EnvironmentConfigProvider.getConfig()));

        if (FeatureToggler.isEnabled(WealthFeature.ADOBE_ANALYTICS)) {
            initAdobeAnalytics();
        }

        if (FeatureToggler.isEnabled(WealthFeature.DESIGN_3_INPUT_FIELD)) {
            com.evletix.mobile.android.components.ApplicationSetupKt.initialize(this);
        }

        // Runs on every start, whatever the feature toggles are.
        zalteVoService.init();

        if (FeatureToggler.isEnabled(WealthFeature.PUSH_NOTIFICATIONS)) {
            createPushChannel();
        }
    }
}

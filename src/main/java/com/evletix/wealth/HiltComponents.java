/*
 * Builds the app's dependency graph as a chain of Hilt components. Builder makes SingletonC from
 * the application; SingletonC makes an ActivityRetainedC for each retained activity state, which
 * makes an ActivityC for each activity, which makes a FragmentC for each fragment, and each child
 * keeps a reference to its parent. SingletonC caches a few app-wide objects behind synchronized
 * lazy getters and builds most others afresh on each call. ActivityC lazily builds one view-model
 * provider map with ViewModelC.providers, its fragments share that map, and the static helpers
 * near the end turn it into the factory Hilt asks for.
 */
package com.evletix.wealth;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.evletix.mobile.android.analytics.di.AnalyticServiceProvider;
import com.evletix.mobile.android.analytics.di.AnalyticsDiModule;
import com.evletix.mobile.android.dashboard.LoginAppSignOutListener;
import com.evletix.mobile.android.analytics.firebase.FirebaseTracker;
import com.evletix.mobile.android.analytics.firebase.FirebaseTrackerImpl;
import com.evletix.mobile.android.analytics.marketingConsent.MarketingConsentPrefs;
import com.evletix.mobile.android.analytics.wrapper.AdobeAnalyticsTracker;
import com.evletix.mobile.android.analytics.wrapper.service.AnalyticEventHandler;
import com.evletix.mobile.android.analytics.wrapper.service.WrapperFirebaseAnalyticsService;
import com.evletix.mobileframework.android.container.action.ContainerAction;
import com.evletix.mobileframework.android.container.compat.ActionEntry;
import com.evletix.mobileframework.android.container.compat.BridgeEntry;
import com.evletix.mobileframework.android.container.compat.CompatModuleSets;
import com.evletix.mobileframework.android.container.compat.DeepLinkEntry;
import com.evletix.mobileframework.android.container.compat.FragmentView;
import com.evletix.mobileframework.android.container.compat.LayoutResInt;
import com.evletix.mobileframework.android.container.compat.SettingsFactoryEntry;
import com.evletix.mobileframework.android.container.portal.PortalContainer;
import com.evletix.mobileframework.android.container.view.ContainerViewFactory;
import com.evletix.mobileframework.android.environmentswitcher.repo.EnvironmentConfig;
import com.evletix.mobileframework.android.environmentswitcher.repo.EnvironmentConfigProvider;
import com.evletix.mobileframework.android.login.forceupgrade.ForceUpgradeActivity;
import com.evletix.mobileframework.android.login.forceupgrade.ForceUpgradeComponent;
import com.evletix.mobileframework.android.login.forceupgrade.ForceUpgradeViewModel;
import com.evletix.mobileframework.android.appstore.DefaultAppStoreIntents;
import com.evletix.mobileframework.android.location.LocationPreferences;
import com.evletix.mobileframework.android.location.repo.LocationPermissionCache;
import com.evletix.mobileframework.android.location.repo.LocationRepository;
import com.evletix.mobileframework.clock.ClockFactory;
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl;
import com.evletix.mobileframework.library.cache.MasterCache;
import com.evletix.mobileframework.library.profile.UserRepoFactory;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.mobileframework.session.SignOutListenerProvider;
import com.evletix.mobileframework.android.location.viewmodel.LocationViewModel;
import com.evletix.mobileframework.android.login.LoginActivityInjector;
import com.evletix.mobileframework.android.login.downtime.DowntimeViewModel;
import com.evletix.mobileframework.android.login.updatecheck.AppUpdateViewModel;
import com.evletix.mobileframework.android.login.view.GetStartedV2Fragment;
import com.evletix.mobileframework.android.login.viewmodel.GetStartedV2ViewModel;
import com.evletix.mobileframework.android.login.view.GetStartedV2Fragment_GeneratedInjector;
import com.evletix.mobileframework.android.login.view.LocationSelectionFragment;
import com.evletix.mobileframework.android.login.view.LocationSelectionFragment_GeneratedInjector;
import com.evletix.mobileframework.android.login.view.ManageAccessFragment;
import com.evletix.mobileframework.android.login.view.ManageAccessFragment_GeneratedInjector;
import com.evletix.mobileframework.android.login.view.PreRegisterSplashFragment;
import com.evletix.mobileframework.android.login.view.PreRegisterSplashFragment_GeneratedInjector;
import com.evletix.mobileframework.android.login.viewmodel.LocationSelectionViewModel;
import com.evletix.mobileframework.android.login.viewmodel.ManageAccessViewModel;
import com.evletix.mobileframework.android.login.viewmodel.PreRegisterSplashViewModel;
import com.evletix.mobileframework.android.mobileservices.MobileServicesAvailability;
import com.evletix.mobileframework.android.ping.CustomTabSessionManager;
import com.evletix.mobileframework.android.ping.PingAuthenticationImpl;
import com.evletix.mobileframework.android.ping.PingAuthenticator;
import com.evletix.mobileframework.android.ping.PingContext;
import com.evletix.mobileframework.android.ping.internal.ExchangeCode;
import com.evletix.mobileframework.android.ping.repository.CacheRepository;
import com.evletix.mobileframework.android.ping.repository.PingAuthenticationRepositoryImpl;
import com.evletix.mobileframework.android.ping.repository.PingTokenRepositoryImpl;
import com.evletix.mobileframework.android.ping.repository.PingTokenVerifier;
import com.evletix.mobileframework.android.ping.service.PingAuthServiceImpl;
import com.evletix.mobileframework.android.ping.service.PingTokenService;
import com.evletix.mobileframework.android.container.deeplink.DeepLinkHolder;
import com.evletix.mobileframework.android.container.module.ModuleRegistry;
import com.evletix.mobile.android.analytics.processor.AnalyticsTrackerImpl;
import com.evletix.mobileframework.library.communication.ISbgServices;
import com.evletix.mobileframework.session.SessionController;
import com.evletix.mobileframework.util.json.GsonJsonMapper;
import com.google.common.base.Optional;
import android.webkit.CookieManager;
import org.jose4j.jwk.VerificationJwkSelector;
import org.jose4j.jws.JsonWebSignature;
import com.evletix.mobileframework.android.ping.PingModule;
import com.evletix.mobileframework.android.ping.PingRepositoryProvider;
import com.evletix.mobileframework.android.ping.repository.DeviceMapper;
import com.evletix.mobileframework.android.ping.repository.DevicesCache;
import com.evletix.mobileframework.android.ping.repository.PingDeviceRepositoryImpl;
import com.evletix.mobileframework.android.ping.repository.SessionRepository;
import com.evletix.mobileframework.android.ping.service.DeviceServiceImpl;
import com.evletix.mobileframework.library.communication.SbgServicesFactory;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.security.device.repo.interactor.DeviceRepositoryImpl;
import com.evletix.mobileframework.android.ping.util.CustomTabPolicy;
import com.evletix.mobileframework.marketingConsent.MarketingConsentServiceImpl;
import com.evletix.mobileframework.android.ping.ui.activateprofile.CaptureIdNumberFragment;
import com.evletix.mobileframework.android.ping.ui.activateprofile.CaptureIdNumberFragmentInjector;
import com.evletix.mobileframework.android.ping.ui.activateprofile.CaptureIdNumberViewModel;
import com.evletix.mobileframework.android.ping.ui.activateprofile.UpdateDigitalIdFragment;
import com.evletix.mobileframework.android.ping.ui.activateprofile.UpdateDigitalIdFragmentInjector;
import com.evletix.mobileframework.android.ping.ui.activateprofile.UpdateDigitalIdViewModel;
import com.evletix.mobileframework.android.ping.ui.emailcapture.EmailCaptureActivityInjector;
import com.evletix.mobileframework.android.ping.ui.emailcapture.LoginEmailCaptureActivity;
import com.evletix.mobileframework.android.ping.ui.managedetails.ChangePasswordFragment;
import com.evletix.mobileframework.android.ping.ui.managedetails.ChangePasswordFragmentInjector;
import com.evletix.mobileframework.android.ping.ui.managedetails.ChangePasswordViewModel;
import com.evletix.mobileframework.android.ping.ui.managedetails.ManageDetailsActivity;
import com.evletix.mobileframework.android.ping.ui.managedetails.ManageDetailsActivityInjector;
import com.evletix.mobileframework.android.ping.ui.managedetails.ManageDetailsFragment;
import com.evletix.mobileframework.android.ping.ui.managedetails.ManageDetailsFragmentInjector;
import com.evletix.mobileframework.android.ping.ui.managedetails.ManageDetailsViewModel;
import com.evletix.mobileframework.android.ping.ui.validations.PingFieldValidations;
import com.evletix.mobileframework.android.ping.repository.PingPersonRepositoryImpl;
import com.evletix.mobileframework.android.ping.repository.UserRepository;
import com.evletix.mobileframework.android.ping.service.PingPersonServiceImpl;
import com.evletix.mobileframework.android.ping.service.ProfileServiceImpl;
import com.evletix.mobileframework.android.login.otp.BaseOTPActivity;
import com.evletix.mobileframework.android.login.otp.BaseOTPActivity_GeneratedInjector;
import com.evletix.mobileframework.android.login.otp.BaseOTPActivity_MembersInjector;
import com.evletix.mobile.android.platform.link.signin.BankingTerritoriesFragment;
import com.evletix.mobile.android.platform.link.signin.BankingTerritoriesFragmentInjector;
import com.evletix.mobile.android.platform.link.signin.BankingTerritoriesFragmentMembersInjector;
import com.evletix.mobile.android.robo.roboentryinbanking.entry.EnhancedSaveAndInvestActivity;
import com.evletix.mobile.android.robo.roboentryinbanking.entry.EnhancedSaveAndInvestActivityInjector;
import com.evletix.mobile.android.robo.roboentryinbanking.view.BeforeYouStartActivity;
import com.evletix.mobile.android.robo.roboentryinbanking.view.BeforeYouStartActivityInjector;
import com.evletix.mobile.android.robo.roboentryinbanking.view.HelpFragment;
import com.evletix.mobile.android.robo.roboentryinbanking.view.HelpFragmentInjector;
import com.evletix.mobile.android.dashboard.customer.link.view.DeviceIncompatibleFragmentInjector;
import com.evletix.mobile.android.dashboard.customer.link.view.DeviceIncompatibleFragment_MembersInjector;
import com.evletix.mobile.android.dashboard.customer.link.view.IdCaptureFragmentInjector;
import com.evletix.mobile.android.dashboard.customer.link.view.LinkProfileDeviceIncompatibleFragment;
import com.evletix.mobile.android.dashboard.customer.link.view.LinkProfileIdCaptureFragment;
import com.evletix.mobile.android.dashboard.customer.link.view.LinkProfileSelectionActivity;
import com.evletix.mobile.android.dashboard.customer.link.view.LinkProfileSelectionFragment;
import com.evletix.mobile.android.dashboard.customer.link.view.LinkProfileStatusFragment;
import com.evletix.mobile.android.dashboard.customer.link.view.LinkProfileWhatYouNeedFragment;
import com.evletix.mobile.android.dashboard.customer.link.view.SelectionActivityInjector;
import com.evletix.mobile.android.dashboard.customer.link.view.SelectionFragmentInjector;
import com.evletix.mobile.android.dashboard.customer.link.view.SelectionFragment_MembersInjector;
import com.evletix.mobile.android.dashboard.customer.link.view.StatusFragmentInjector;
import com.evletix.mobile.android.dashboard.customer.link.view.WhatYouNeedFragmentInjector;
import com.evletix.mobile.android.dashboard.customer.link.view.WhatYouNeedFragment_MembersInjector;
import com.evletix.mobile.android.dashboard.logout.LogoutDialog;
import com.evletix.mobile.android.dashboard.logout.LogoutDialogComponent;
import com.evletix.mobile.android.dashboard.logout.LogoutDialogInjector;
import com.evletix.wealth.common.analytics.viewmodel.AnalyticsViewModel;
import com.evletix.wealth.my360.consent.termsandconditions.view.TermsAndConditionsActivityInjector;
import com.evletix.wealth.stl.view.LifeEventsActivity;
import com.evletix.wealth.stl.view.LifeEventsActivityInjector;
import com.evletix.wealth.stl.view.StlActivity;
import com.evletix.wealth.stl.view.StlActivityInjector;
import com.evletix.wealth.login.LaunchActivity;
import com.evletix.wealth.login.LaunchActivityComponent;
import com.evletix.wealth.login.LaunchActivityInjector;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.firebase.firestore.FirebaseFirestore;
import com.huawei.hms.api.HuaweiApiAvailability;
import com.evletix.mobileframework.zaltevo.data.service.ZalteVoServiceImpl;
import com.evletix.mobileframework.zaltevo.domain.service.ChallengeService;
import com.zaltevo.engage.core.EngageApp;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import net.openid.appauth.AuthorizationService;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The app's components, written by hand in the form Dagger's generated code takes, for what the app
 * reaches from its start: WealthApp, LaunchActivity and ForceUpgradeActivity, the pre-login
 * fragments and their view models. The component classes (AppServiceComponent, WealthActivityBase,
 * AppFragmentInjectors, ...) name the injector of every screen, and most of those screens are not
 * in the build yet, so Dagger's processor cannot generate the components from them yet.
 */
final class HiltComponents {

    private HiltComponents() {
    }

    /**
     * Starts the chain. The caller sets applicationContextModule on the Builder returned here and
     * then calls build. A Builder holds nothing else, so a new one for each graph is all that is
     * needed.
     */
    static Builder builder() {
        return new Builder();
    }

    static final class Builder {
        private ApplicationContextModule applicationContextModule;

        /**
         * Stores the module and returns the same Builder so that calls can be chained; a second
         * call replaces the first module, and build uses whichever was set last.
         */
        Builder applicationContextModule(ApplicationContextModule module) {
            applicationContextModule = module;
            return this;
        }

        SingletonC build() {
            // Takes the Application out of the module here, once, and gives it to SingletonC. No
            // component below keeps the module, so every later object that needs the application
            // reaches it through SingletonC.application. build has to run after
            // applicationContextModule, because until then the field is still null.
            return new SingletonC(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
        }
    }

    /** The application's component: one of each service for the app's life. */
    static final class SingletonC implements WealthAppInjector,
            dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
            dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            FragmentGetContextFix.FragmentGetContextFixEntryPoint, CompatModuleSets, PingRepositoryProvider,
            AnalyticServiceProvider, SignOutListenerProvider, com.evletix.wealth.my360.analytics.MarketingConsentProvider, GeneratedComponent {
        /**
         * Set by Builder.build and never replaced; child components read it through their
         * singleton reference, and the view-model providers capture it as app.
         */
        final Application application;
        /**
         * This is a field initializer, so it runs when the component is constructed. The
         * environment is read from EnvironmentConfigProvider once, and that object is what
         * WealthApp, the message-centre and explore deep links, both fragment factories,
         * PingSessionHandler and many view models receive. ViewC.preLoginPlugins is the one place
         * in this file that calls the provider again instead of using this field.
         */
        final EnvironmentConfig environmentConfig = EnvironmentConfigProvider.getConfig();
        /**
         * These five fields start null. Each is filled by its synchronized getter on first use and
         * then kept for the life of this component, so every caller after the first gets the same
         * object.
         */
        private AdobeAnalyticsTracker adobeAnalyticsTracker;
        private FirebaseTracker firebaseTracker;
        private AnalyticEventHandler analyticEventHandler;
        private ChallengeService challengeService;
        private AuthorizationService authorizationService;

        /**
         * Construction only stores the application and reads the environment config; every other
         * app-wide object waits until its getter is first called.
         */
        SingletonC(Application application) {
            this.application = application;
        }

        /**
         * Filled by getMarketingConsent on its first call. Like the other lazy fields it is
         * guarded by this component's monitor, because every synchronized method in SingletonC
         * locks the same SingletonC instance.
         */
        private MarketingConsentServiceImpl marketingConsent;

        /** The marketing consent, one for the app: the trackers and More read it (each launcher records its own). */
        @Override
        public synchronized MarketingConsentServiceImpl getMarketingConsent() {
            // The null check and the assignment happen under one lock, so two threads asking at
            // the same moment still get a single MarketingConsentServiceImpl, which
            // MoreMenuViewModel receives.
            if (marketingConsent == null) {
                // Gets a MarketingConsentPrefs of its own over the application;
                // adobeAnalyticsTracker and each launcher build separate prefs objects, so no
                // prefs object is shared between them.
                marketingConsent = new MarketingConsentServiceImpl(application, new MarketingConsentPrefs(application));
            }
            return marketingConsent;
        }

        synchronized AdobeAnalyticsTracker adobeAnalyticsTracker() {
            // Built at most once. WealthApp receives it at inject time and analyticEventHandler
            // wraps it, so the app object and every screen given the handler feed this same
            // tracker.
            if (adobeAnalyticsTracker == null) {
                // Its cache repository and cache store come from AnalyticsDiModule's companion.
                // The same cache store provider is also handed directly to ConfirmProfileFragment
                // and BankingProfileDetailsViewModel.
                adobeAnalyticsTracker = new AdobeAnalyticsTracker(application, AnalyticsDiModule.Companion.provideCacheRepository(),
                        new MarketingConsentPrefs(application), AnalyticsDiModule.Companion.provideCacheStore());
            }
            return adobeAnalyticsTracker;
        }

        synchronized FirebaseTracker firebaseTracker() {
            // One FirebaseTracker for the app, over the analytics instance AnalyticsDiModule
            // provides for this application. The launch and root screens, exchangeCode, several
            // fragments and many view models all receive this tracker rather than one of their
            // own.
            if (firebaseTracker == null) {
                firebaseTracker = new FirebaseTrackerImpl(AnalyticsDiModule.Companion.provideFirebaseAnalytics(application));
            }
            return firebaseTracker;
        }

        synchronized AnalyticEventHandler analyticEventHandler() {
            // Wraps the two cached trackers. It calls their getters while already holding this
            // component's lock, which Java allows because monitors are reentrant, so a first call
            // here may create all three objects at once.
            if (analyticEventHandler == null) {
                analyticEventHandler = new WrapperFirebaseAnalyticsService(adobeAnalyticsTracker(), firebaseTracker());
            }
            return analyticEventHandler;
        }

        /**
         * The wealth services' client, a new one each time: its channel profiles (and their digital id) read the
         * session's caches, which a logout's flush replaces with new ones that the next sign-in writes.
         */
        com.evletix.wealth.common.services.ServiceClient wealthServiceClient() {
            // Makes a new client on every call. ViewModelC.providers calls this once per map, so
            // all wealth view models of one activity share one client, while sbgUserRepository
            // calls it again and gets a client of its own. The same IO dispatcher goes to both the
            // client and its channel-profile repository.
            CoroutineContext io = Dispatchers.getIO();
            // The session here comes from SessionRepositoryFactory.create(), whereas the Ping
            // sign-in graphs further down build theirs with buildRepository().
            return new com.evletix.wealth.common.services.My360ServicesImpl(
                    SbgServicesFactory.getService(), SessionRepositoryFactory.create(), io,
                    new com.evletix.wealth.common.spi.WealthChannelProfileRepositoryImpl(new ChannelProfileRepositoryImpl(), io));
        }

        /** Whether the user banks with the group, asked once a session and cached in the session's cache. */
        com.evletix.wealth.common.repository.SbgUserRepositoryImpl sbgUserRepository() {
            // Builds a repository, a service and a wealth client on every call, so
            // appFragmentFactory, my360FragmentFactory and each view-model map each get one of
            // their own. What links them is that each is given the cache MasterCache returns for
            // the SbgUserRepositoryImpl class key.
            return new com.evletix.wealth.common.repository.SbgUserRepositoryImpl(
                    new com.evletix.wealth.common.services.SbgUserServiceImpl(wealthServiceClient()),
                    MasterCache.getInstance().getCacheInstance(com.evletix.wealth.common.repository.SbgUserRepositoryImpl.class), Dispatchers.getIO());
        }

        synchronized AuthorizationService authorizationService() {
            // Created on the first call and then kept. Every CustomTabSessionManager built in this
            // file wraps this one: in LaunchActivity, in pingAuthenticator and in
            // DiscoveryAuthentication. The authorizations themselves run on AuthorizationService
            // objects built fresh, the way newAuthorizationService builds them, so disposing one
            // of those leaves this one in place.
            if (authorizationService == null) {
                authorizationService = newAuthorizationService();
            }
            return authorizationService;
        }

        /** An authorization service of its own, for a user that disposes it after each use (Discovery's sign-in). */
        AuthorizationService newAuthorizationService() {
            // Builds AppAuth's AuthorizationService through PingModule with a new CustomTabPolicy
            // each time, and keeps no reference to it, so whoever calls it owns the result.
            // DiscoveryAuthentication receives this method itself as a factory, and
            // pingAuthenticator passes a lambda that builds the same thing.
            return PingModule.Companion.provideAuthorizationService(application,
                    PingModule.Companion.provideAppAuthConfiguration(new CustomTabPolicy()));
        }

        synchronized ChallengeService challengeService() {
            // One ZalteVoServiceImpl for the app, given the EngageApp companion. WealthApp
            // receives it at inject time, and the root shell's IsRegistered and RegisterZalteVo
            // use cases both wrap this same instance.
            if (challengeService == null) {
                challengeService = new ZalteVoServiceImpl(application, EngageApp.Companion);
            }
            return challengeService;
        }

        /**
         * Null until callStateMonitor() first runs; after that it is kept for the component's
         * life, guarded by the same lock as the other lazy fields.
         */
        private com.evletix.mobileframework.android.callstate.CallStateMonitor callStateMonitor;

        /** The phone's call state, one monitor for the app: the home shell starts it, the vishing prompt reads it. */
        synchronized com.evletix.mobileframework.android.callstate.CallStateMonitor callStateMonitor() {
            if (callStateMonitor == null) {
                // The Handler is passed as a supplier, so no main-looper Handler is made here. One
                // is created only when the monitor calls the lambda, and a new one each time it
                // does.
                callStateMonitor = new com.evletix.mobileframework.android.callstate.CallStateMonitor(application,
                        () -> new android.os.Handler(android.os.Looper.getMainLooper()));
            }
            return callStateMonitor;
        }

        MobileServicesAvailability mobileServices() {
            // Makes a new MobileServicesAvailability on every call, over the GoogleApiAvailability
            // and HuaweiApiAvailability singletons. ViewModelC.providers makes one and shares it
            // across its map, while the OTP, web view and root screens and pingAuthenticator() get
            // fresh ones.
            return new MobileServicesAvailability(application, GoogleApiAvailability.getInstance(), HuaweiApiAvailability.getInstance());
        }

        /** The cache of a Ping sign-in's tokens; its code exchange takes the same session. */
        CacheRepository pingCache(PingContext pingContext, ISbgServices services, SessionController session) {
            // The pingContext, services and session passed in reach the auth service, the token
            // verifier and the repository alike. The verifier gets jose4j constructor references
            // instead of ready objects, so it makes a JsonWebSignature and a
            // VerificationJwkSelector whenever it calls them, and it gets a new GsonJsonMapper of
            // its own. The cookie store is the WebView's process-wide CookieManager.
            return new PingAuthenticationRepositoryImpl(new PingAuthServiceImpl(services, pingContext),
                    new PingTokenVerifier(new PingTokenService(services), JsonWebSignature::new, VerificationJwkSelector::new,
                            new GsonJsonMapper()), pingContext, session, CookieManager.getInstance(), Dispatchers.getIO());
        }

        ExchangeCode exchangeCode(CacheRepository cache, SessionController session) {
            // Adds a new device repository from getRepository(), a new DigitalIdRepository, the
            // module registry and the app-wide FirebaseTracker. Cache and session come from the
            // caller, so pingAuthenticator and signInUserRepository each pass in the pair they
            // built for themselves.
            return new ExchangeCode(application, new DigitalIdRepository(), cache, getRepository(), session,
                    ModuleRegistry.getInstance(), firebaseTracker());
        }

        /** Ping sign-in; each authorization takes a new AuthorizationService, which it disposes. */
        PingAuthenticator pingAuthenticator() {
            // Each call builds the whole graph anew: context, services, session, cache and code
            // exchange. GetStartedFragment, the wealth SettingsFragment, the web view's
            // TokenManager and the GetStartedV2, PingSignIn and ProfileSettings view models each
            // make their own call, so none of them shares an authenticator with another.
            PingContext pingContext = new PingContext();
            ISbgServices services = SbgServicesFactory.getService();
            SessionController session = SessionRepositoryFactory.buildRepository();
            // The single pingContext reaches the cache, the service configuration and
            // PingAuthenticationImpl itself, and the single session reaches both the cache and the
            // code exchange, so all these pieces work on the same two objects.
            CacheRepository cache = pingCache(pingContext, services, session);
            // The arguments, in order: the cache, a token repository over its own
            // PingTokenService, the state cache, the service configuration, a lambda that builds a
            // fresh AuthorizationService on each call, the code exchange, then app, context,
            // app-store intents, tracker, main dispatcher, and a CustomTabSessionManager over the
            // cached authorizationService(). Optional.absent() leaves the last collaborator unset.
            return new PingAuthenticationImpl(cache, new PingTokenRepositoryImpl(new PingTokenService(services), Dispatchers.getIO()),
                    PingModule.Companion.providePingStateCache(), PingModule.Companion.provideServiceConfiguration(pingContext),
                    () -> PingModule.Companion.provideAuthorizationService(application,
                            PingModule.Companion.provideAppAuthConfiguration(new CustomTabPolicy())),
                    exchangeCode(cache, session), application, pingContext,
                    new DefaultAppStoreIntents(application, mobileServices()), firebaseTracker(),
                    Dispatchers.getMain(), new CustomTabSessionManager(authorizationService()), Optional.absent());
        }

        /** The native sign-in form's user repository: login flow, then the same code exchange as the browser's. */
        com.evletix.mobileframework.android.ping.repository.TokenRepository signInUserRepository() {
            // Builds its own context, services and session just as pingAuthenticator does, so a
            // native sign-in never shares these objects with a browser sign-in or with another
            // native one.
            PingContext pingContext = new PingContext();
            ISbgServices services = SbgServicesFactory.getService();
            SessionController session = SessionRepositoryFactory.buildRepository();
            // The cache from pingCache is used only to build this ExchangeCode. That one
            // exchangeCode then goes both to the repository and to PingSessionHandler, so both
            // finish a sign-in through the same object.
            ExchangeCode exchangeCode = exchangeCode(pingCache(pingContext, services, session), session);
            // PingSessionHandler gets the service configuration as a supplier, which is built from
            // pingContext only when the handler asks for it, along with the environment config
            // held by this component.
            return new com.evletix.mobileframework.android.ping.repository.PingSignInUserRepositoryImpl(
                    new com.evletix.mobileframework.android.ping.service.LoginFlowServiceImpl(services), pingContext, exchangeCode,
                    new com.evletix.mobileframework.android.ping.PingSessionHandler(pingContext, exchangeCode, environmentConfig,
                            () -> PingModule.Companion.provideServiceConfiguration(pingContext), PingModule.Companion.providePingStateCache()),
                    Dispatchers.getIO());
        }

        /** Unscoped; a session's end flushes the MasterCache, which clears the devices cache it reads. */
        @Override
        public SessionRepository getRepository() {
            // Makes a new repository on every call, typed as SessionRepository but built as
            // PingDeviceRepositoryImpl. SecurityChallengeViewModel's provider casts the result to
            // PingDeviceRepository, so returning another type here would make that cast throw
            // ClassCastException. The root shell alone calls this three times, so its push setup,
            // its DigiMe capability and its DigiMe prompt each hold a different repository.
            return new PingDeviceRepositoryImpl(new DeviceServiceImpl(SbgServicesFactory.getService()),
                    new DeviceRepositoryImpl(), new DigitalIdRepository(), SessionRepositoryFactory.create(),
                    MasterCache.getInstance().getCacheInstance(DevicesCache.class), new DeviceMapper(), Dispatchers.getIO());
        }

        @Override
        public AnalyticEventHandler getAnalyticService() {
            // Gives code that reaches this component as an AnalyticServiceProvider the same cached
            // handler that the screens injected here receive.
            return analyticEventHandler();
        }

        // No module of the app listens for sign-out yet.
        @Override
        public Set<LoginAppSignOutListener> getListeners() {
            return Collections.emptySet();
        }

        @Override
        public void inject(WealthApp application) {
            // Calls challengeService() and adobeAnalyticsTracker(), creating them now if nothing
            // asked for them earlier, then passes in the environment config read at construction;
            // the three setters run in this order.
            WealthAppMembersInjector.injectZalteVoService(application, challengeService());
            WealthAppMembersInjector.injectAnalyticsWrapper(application, adobeAnalyticsTracker());
            WealthAppMembersInjector.injectEnvironmentRepo(application, environmentConfig);
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            // Each build returns a new ActivityRetainedC over this same SingletonC. The
            // SavedStateHandleHolder is accepted and dropped, so nothing built below can receive a
            // SavedStateHandle from it.
            return new ActivityRetainedComponentBuilder() {
                @Override
                public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                    return this;
                }

                @Override
                public ActivityRetainedComponent build() {
                    return new ActivityRetainedC(SingletonC.this);
                }
            };
        }

        @Override
        public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
            // ServiceC keeps no state and takes nothing from this component, so the service passed
            // in is ignored and every build returns a new, empty ServiceC.
            return new dagger.hilt.android.internal.builders.ServiceComponentBuilder() {
                @Override
                public dagger.hilt.android.internal.builders.ServiceComponentBuilder service(android.app.Service service) {
                    return this;
                }

                @Override
                public dagger.hilt.android.components.ServiceComponent build() {
                    return new ServiceC();
                }
            };
        }

        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            // An empty set contributes no value for Hilt's FragmentGetContextFix flag, which
            // leaves the library's default behaviour in place.
            return Collections.emptySet();
        }

        // The modules' contributions: HOME opens the wealth user verification, which leads to the dashboard.
        @Override
        public Set<ActionEntry> getActions() {
            // Copies the platform's action set into a new HashSet before adding to it, so the set
            // PlatformApiFactory returned is never changed here. The whole set is rebuilt on every
            // call: the verification container, the dashboard route, and one entry for each
            // ThirdPartyDeepLinkingActionType value.
            Set<ActionEntry> actions = new java.util.HashSet<>(com.evletix.mobile.android.platform.api.PlatformApi.PlatformApiFactory.getActionSet(application));
            actions.add(com.evletix.wealth.base.module.VerificationContainerModule.provideVerificationContainer(application));
            actions.add(com.evletix.mobile.android.dashboard.module.DashboardModule.provideDashboardRoute(application));
            // My360's dashboard, which its deep-link handlers open (a site's linking, Discovery's)
            for (com.evletix.wealth.my360.linkingandnudging.ThirdPartyDeepLinkingActionType type : com.evletix.wealth.my360.linkingandnudging.ThirdPartyDeepLinkingActionType.values())
                actions.add(new ActionEntry(type, new android.content.Intent(application, com.evletix.wealth.my360.dashboard.view.My360DashboardActivity.class)));
            return actions;
        }

        @Override
        public Set<BridgeEntry> getBridgeHandlers() {
            // Three handlers keyed by CommonBridgeCall values: CALCULATORS, VERSION_CHECK and
            // UNKNOWN_DEFAULT. Each is given as a supplier or a method reference, so a handler is
            // only made when a bridge call needs one, and a new one each time. The version check
            // gets a new device repository and a new config repository for each handler.
            return new java.util.HashSet<>(java.util.Arrays.asList(
                    new BridgeEntry(com.evletix.mobile.common.android.bridge.module.defs.CommonBridgeCall.CALCULATORS,
                            () -> com.evletix.mobile.common.android.bridge.module.handler.CalculatorBridgeHandler_Factory.newInstance(ModuleRegistry.getInstance())),
                    new BridgeEntry(com.evletix.mobile.common.android.bridge.module.defs.CommonBridgeCall.VERSION_CHECK,
                            () -> com.evletix.mobile.common.android.bridge.module.handler.VersionCheckBridgeHandler_Factory.newInstance(
                                    new DeviceRepositoryImpl(), com.evletix.mobileframework.android.di.ProvideConfigRepositoryFactory.create())),
                    new BridgeEntry(com.evletix.mobile.common.android.bridge.module.defs.CommonBridgeCall.UNKNOWN_DEFAULT,
                            com.evletix.mobile.common.android.bridge.module.handler.UnknownDefaultHandler_Factory::newInstance)));
        }

        @Override
        public Set<SettingsFactoryEntry> getSettingsFactories() {
            return com.evletix.mobile.android.platform.api.PlatformApi.PlatformApiFactory.getDeviceSettingsItems();
        }

        /**
         * The keys are the class names of the IAccountPortal and ICardProfilePortal interfaces.
         * Each is paired with a method reference, so a portal is only fetched when its Provider is
         * asked. Set.of makes an immutable set with no fixed order.
         */
        @Override
        public Set<Pair<String, Provider<PortalContainer>>> getPortals() {
            // The dashboard editor's and the link flow's card and accounts
            return java.util.Set.of(
                    new Pair<String, Provider<PortalContainer>>(com.evletix.mobile.common.android.container.publicapi.portal.aims.IAccountPortal.class.getName(), AccountPortalProvider::getAccountPortal),
                    new Pair<String, Provider<PortalContainer>>(com.evletix.mobile.common.android.container.publicapi.portal.aims.ICardProfilePortal.class.getName(), StubPortals.INSTANCE::getCardProfilePortal));
        }

        @Override
        public Set<DeepLinkEntry> getDeepLinkHandlers() {
            // Maps each plugin to a DeepLinkEntry keyed by its action type's identifier; the
            // entry's supplier hands back that very plugin instead of making a new one.
            // deepLinkPlugins runs again on every call, so two calls return different plugin
            // objects.
            return deepLinkPlugins().stream().map(plugin -> new DeepLinkEntry(plugin.getActionType().getIdentifier(), () -> plugin))
                    .collect(java.util.stream.Collectors.toSet());
        }

        /** The deep-link plugins the program has, which a web page's DeepLinkingBridge dispatches to by action type. */
        Set<com.evletix.mobile.android.events.api.DeepLinkHandler> deepLinkPlugins() {
            // Each call makes one notifier, one session provider and one IO dispatcher reference
            // and shares them across every plugin in the returned set. getDeepLinkHandlers and the
            // web view's DeepLinkingBridge each call this separately, so they hold different
            // plugin objects.
            Application app = application;
            com.evletix.mobileframework.android.container.module.ModuleProvider modules = ModuleRegistry.getInstance();
            com.evletix.mobileframework.android.notifications.NotificationSender notifier = new com.evletix.mobileframework.android.notifications.AndroidNotifier();
            com.evletix.mobileframework.session.SessionProvider session = SessionRepositoryFactory.create();
            // A Provider rather than a TaskStackBuilder, so each plugin can get a new builder over
            // the application whenever it asks for one.
            Provider<android.app.TaskStackBuilder> stack = () -> android.app.TaskStackBuilder.create(app);
            CoroutineContext io = Dispatchers.getIO();
            // Set.of throws on a null or duplicate element and returns an immutable set with no
            // fixed iteration order. Three plugins build their own WebViewIntentBuilder, and the
            // message-centre and explore handlers also get the main dispatcher and the environment
            // config.
            return java.util.Set.of(
                    new com.evletix.mobile.android.web.plugin.deeplink.BrowserActionPlugin(app),
                    new com.evletix.mobile.android.web.plugin.deeplink.DialerActionPlugin(app),
                    new com.evletix.mobile.android.web.plugin.deeplink.WebViewDeepLinkActionPlugin(new com.evletix.mobile.android.web.builder.WebViewIntentBuilder(app), app),
                    new com.evletix.mobile.android.dashboard.plugin.deeplink.MoreMenuDeepLink(app, modules, notifier, session, stack),
                    new com.evletix.mobile.android.dashboard.plugin.deeplink.ManageTabDeepLink(app, modules, notifier, session, stack, DeepLinkHolder.INSTANCE),
                    new com.evletix.mobile.android.dashboard.plugin.deeplink.EditDashboardDeepLink(app, modules, notifier, session, stack, DeepLinkHolder.INSTANCE),
                    new com.evletix.mobile.android.dashboard.plugin.deeplink.NewDashboardDeepLinkActionPlugin(app, modules, notifier, session, stack),
                    new com.evletix.mobile.android.dashboard.plugin.deeplink.CustomerProfileHubDeepLink(app,
                            new com.evletix.mobile.android.dashboard.customer.ProfileSettingsIntentFactory(app), modules, notifier, session, stack),
                    new com.evletix.mobile.android.dashboard.plugin.deeplink.BankingProfileDeepLinkActionPlugin(app, modules, notifier, session, stack, DeepLinkHolder.INSTANCE),
                    new com.evletix.mobile.android.dashboard.plugin.deeplink.SwitchOtpPreferencesDeepLinkPlugin(app, modules, notifier, session, stack, DeepLinkHolder.INSTANCE),
                    new com.evletix.mobile.android.dashboard.plugin.deeplink.UpdateContactsDetailsDeepLinkPlugin(app, modules, notifier, session, stack, DeepLinkHolder.INSTANCE),
                    new com.evletix.mobile.android.dashboard.plugin.deeplink.LinkAndSecureProfileDeepLink(app,
                            new com.evletix.mobile.android.dashboard.customer.link.digitalidentification.DigitalIdentificationLinkFlow(app), modules, notifier, session, stack),
                    new com.evletix.mobile.android.dashboard.plugin.deeplink.MessageCenterDeepLinkActionPlugin(new com.evletix.mobile.android.dashboard.messaging.MessageCenterFlowAction(
                            new com.evletix.mobile.android.web.builder.WebViewIntentBuilder(app), environmentConfig, io), io, Dispatchers.getMain(), modules, session, app, stack, notifier),
                    new com.evletix.mobile.android.platform.plugin.deeplink.ExploreDeepLinkHandler(app, modules, notifier, io, Dispatchers.getMain(),
                            new com.evletix.mobile.android.platform.explore.ExploreFlowAction(io, new com.evletix.mobile.android.web.builder.WebViewIntentBuilder(app), environmentConfig, session), stack),
                    new com.evletix.mobile.android.platform.plugin.deeplink.ManageDevicesDeepLinkHandler(app, modules, notifier, session, stack),
                    new com.evletix.mobile.android.platform.plugin.deeplink.CurrentDeviceDetailDeepLinkHandler(app, modules, notifier, stack, session, new DeviceRepositoryImpl()),
                    new com.evletix.mobile.android.platform.plugin.deeplink.BalancePeekDeepLinkHandler(app, modules, notifier, session, stack),
                    new com.evletix.mobile.android.platform.plugin.deeplink.TrustedPersonEducationDeepLink(app, modules, session, stack),
                    new com.evletix.wealth.my360.linkingandnudging.ThirdPartyLinkingHandler(app, modules, notifier, session, stack),
                    new com.evletix.wealth.my360.linkingandnudging.DiscoveryBankLinkingHandler(app, modules, notifier, session, stack));
        }

        @Override
        public Set<Provider<ContainerAction>> getActionHandlers() {
            // This and the three contributions after it are empty: the app registers no container
            // action handlers, view factories, fragment views or layout resources through this
            // component.
            return Collections.emptySet();
        }

        @Override
        public Map<String, ContainerViewFactory> getViewFactoryMap() {
            return Collections.emptyMap();
        }

        @Override
        public Set<FragmentView> getFragmentViews() {
            return Collections.emptySet();
        }

        @Override
        public Set<LayoutResInt> getLayoutResInts() {
            return Collections.emptySet();
        }
    }

    /** Lives as long as an activity's retained state, across configuration changes. */
    static final class ActivityRetainedC implements ActivityRetainedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
        /**
         * The parent component. ActivityC copies this reference, so every activity built under
         * this retained component reaches the same app-wide objects.
         */
        final SingletonC singleton;
        /**
         * One lifecycle object per retained component, handed to Hilt through
         * getActivityRetainedLifecycle; nothing in this file registers listeners on it.
         */
        private final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

        ActivityRetainedC(SingletonC singleton) {
            this.singleton = singleton;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // The builder keeps the activity given to activity(...) and passes it to each
            // ActivityC it builds; if build runs before activity(...), the ActivityC is built with
            // a null activity.
            return new ActivityComponentBuilder() {
                private Activity activity;

                @Override
                public ActivityComponentBuilder activity(Activity activity) {
                    this.activity = activity;
                    return this;
                }

                @Override
                public ActivityComponent build() {
                    // ActivityC copies the singleton out of this retained component and keeps no
                    // reference to the retained component itself.
                    return new ActivityC(ActivityRetainedC.this, activity);
                }
            };
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycle;
        }
    }

    /** One activity's component; its fragments' components hang off it. */
    static final class ActivityC implements ActivityComponent, LaunchActivityComponent, ForceUpgradeComponent,
            com.evletix.mobile.android.platform.settings.termsandconditions.TermsAndConditionsComponent,
            com.evletix.mobile.android.platform.link.LinkActivityComponent, com.evletix.mobile.android.platform.trustedperson.TrustedPersonActivityComponent,
            com.evletix.mobile.android.platform.digime.ActivityInjector,
            ManageDetailsActivityInjector, EmailCaptureActivityInjector, BaseOTPActivity_GeneratedInjector,
            TermsAndConditionsActivityInjector, LifeEventsActivityInjector, StlActivityInjector,
            EnhancedSaveAndInvestActivityInjector, BeforeYouStartActivityInjector,
            com.evletix.mobile.android.robo.roboentryinbanking.view.CaptureIdActivityInjector,
            com.evletix.mobile.android.robo.roboentryinbanking.view.HelpActivityInjector, SelectionActivityInjector,
            com.evletix.mobileframework.android.login.maintenancescreen.view.LoginMaintenanceGeneratedInjector,
            com.evletix.mobileframework.android.ping.ui.signin.PingSignInActivityInjector,
            com.evletix.mobileframework.android.login.downtime.view.AppAlertComponent,
            com.evletix.mobileframework.android.login.blocked.ActionBlockedComponent,
            com.evletix.mobileframework.android.ping.ui.activateprofile.ActivateProfileInjector,
            com.evletix.mobile.android.robo.invest.view.InvestActivity_GeneratedInjector,
            com.evletix.mobile.android.robo.goal.view.ReachGoalActivity_GeneratedInjector,
            com.evletix.mobile.android.robo.savedgoal.SavedGoalActivity_GeneratedInjector,
            com.evletix.mobile.android.robo.goaldetail.view.GoalDetailActivityInjector,
            com.evletix.wealth.my360.currency.view.CurrencyActivityInjector,
            com.evletix.wealth.stl.view.ReportDeathActivityInjector,
            com.evletix.wealth.stl.view.SavedReportsActivityInjector,
            com.evletix.mobileframework.android.ping.ui.register.PingRegistrationInjector, com.evletix.mobileframework.android.ping.ui.recovery.password.ForgotPasswordInjector,
            com.evletix.mobileframework.android.ping.ui.recovery.username.ForgotUsernameInjector, com.evletix.mobileframework.android.ping.securitychallenge.SecurityChallengeInjector,
            com.evletix.mobileframework.android.login.fingerprint.view.FingerprintLoginActivityInjector,
            com.evletix.mobile.android.platform.activateotp.view.ActivateOtpInjector,
            com.evletix.mobile.android.robo.roboentryinbanking.entry.RoboSaveAndInvestActivityInjector,
            com.evletix.wealth.settings.view.SettingsActivityComponent,
            com.evletix.wealth.saveandinvest.SaveAndInvestInjector,
            com.evletix.wealth.fastlink.view.FastlinkWebViewActivityComponent,
            com.evletix.wealth.my360.assetallocation.AssetAllocationComponent,
            com.evletix.wealth.my360.components.view.ActivityInjector,
            com.evletix.wealth.my360.investmentdetail.ProductDetailActivityInjector,
            com.evletix.wealth.my360.investmentdetail.recenttransactions.view.RecentTransactionsActivityComponent,
            com.evletix.wealth.my360.netwealth.NetWealthActivityInjector,
            com.evletix.wealth.my360.sbgentrypoint.view.CaptureIdActivityInjector,
            com.evletix.wealth.my360.contactus.view.ContactFinancialAdvisorActivityInjector,
            com.evletix.wealth.my360.contactus.view.WillsActivityInjector,
            com.evletix.wealth.my360.contactus.view.ContactExpertActivityInjector,
            com.evletix.wealth.my360.contactus.view.HelpActivityInjector,
            com.evletix.wealth.my360.products.updateproductlabel.view.UpdateProductLabelActivityInjector,
            com.evletix.wealth.my360.products.homevaluation.view.HouseAddressActivityInjector,
            com.evletix.wealth.my360.base.view.DomiciledTabActivityInjector,
            com.evletix.wealth.my360.dashboard.view.ActivityInjector,
            com.evletix.wealth.products.LinkedAccountsActivityInjector,
            com.evletix.wealth.products.AddAccountsActivityInjector,
            com.evletix.wealth.products.LinkUnlinkProductsBaseActivityInjector,
            com.evletix.wealth.products.thirdparty.view.NeedsAttentionActivityInjector,
            com.evletix.wealth.userverification.WealthNonSbgCaptureIdErrorScreenInjector,
            com.evletix.wealth.userverification.view.CaptureIdActivityInjector,
            com.evletix.wealth.base.view.MasterDetailActivityInjector,
            com.evletix.wealth.dashboard.DashboardActivityInjector,
            com.evletix.wealth.dashboard.MoreActivityInjector,
            com.evletix.mobileframework.android.login.linked.LoginLinkedComponent,
            com.evletix.mobile.android.platform.settings.profile.activity.BalancePeekSettingsActivityInjector,
            com.evletix.mobile.android.platform.settings.view.SettingsActivityInjector,
            com.evletix.mobile.android.platform.settings.device.devicedetails.DeviceDetailsComponent,
            com.evletix.mobile.android.platform.settings.device.list.DeviceListComponent,
            com.evletix.mobile.android.dashboard.list.DashboardListActivityInjector,
            com.evletix.mobile.android.dashboard.RootViewInjector,
            com.evletix.mobile.android.dashboard.customer.view.activity.MarketingConsentsActivityInjector,
            com.evletix.mobile.android.dashboard.moremenu.MoreMenuActivityComponent,
            com.evletix.mobile.android.dashboard.list.EditDashboardListActivityInjector,
            com.evletix.mobile.android.dashboard.customer.view.activity.ProfileSettingsActivityInjector,
            com.evletix.mobile.android.dashboard.customer.view.activity.BankingProfileDetailsActivityInjector,
            com.evletix.mobile.android.dashboard.appshortcuts.ShortcutComponent,
            com.evletix.mobile.android.dashboard.aml.view.ConfirmInformationActivityInjector,
            com.evletix.mobile.android.web.view.WebViewActivityInjector,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint,
            DefaultViewModelFactories.ActivityEntryPoint,
            dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent {
        // Copied from the retained component at construction, so every injector in this class
        // reaches the app-wide caches through it.
        final SingletonC singleton;
        // The Activity this component serves. The navigators and fragment factories built here
        // take it, and FragmentC passes it to PingFieldValidations.
        final Activity activity;
        // This map and the two fields after it start null, and each is built once per ActivityC by
        // its synchronized getter. The builder makes a new ActivityC on every build, so each new
        // component starts with none of them.
        private Map<Class<?>, Provider<ViewModel>> viewModelProviders;
        private com.evletix.wealth.my360.base.NavigationController navigationController;
        private com.evletix.wealth.di.AppFragmentFactory appFragmentFactory;

        ActivityC(ActivityRetainedC retained, Activity activity) {
            this.singleton = retained.singleton;
            this.activity = activity;
        }

        // The T&Cs list: the more menu's checkers (web trader, OST, personal preferences). It is opened by the more menu's
        // TermsAndConditionsMoreMenuItem (shown with FEATURE_DCP_MORE_MENU_UPDATES on).
        @Override
        public void injectActivity(com.evletix.mobile.android.platform.settings.termsandconditions.MultipleTermsAndConditionsActivity activity) {
            // Every creator shares this one IO dispatcher and the app-wide analytics handler,
            // while the web trader and OST creators each get their own
            // ChannelProfileRepositoryImpl and their own tile repository.
            CoroutineContext io = Dispatchers.getIO();
            activity.analyticService = singleton.analyticEventHandler();
            // Set.of fixes no iteration order, so the order in which the three creators are
            // visited is not guaranteed to follow the order written here.
            activity.termsAndConditionsCreators = java.util.Set.of(
                    new com.evletix.mobile.android.platform.moremenu.termsandconditionsplugins.WebTraderTermsAndConditionsCreator(io, new ChannelProfileRepositoryImpl(),
                            com.evletix.mobileframework.android.di.TileRepositoryFactory.create(), singleton.analyticEventHandler()),
                    new com.evletix.mobile.android.platform.moremenu.termsandconditionsplugins.OSTTermsAndConditionsPluginCreator(io, new ChannelProfileRepositoryImpl(),
                            com.evletix.mobileframework.android.di.TileRepositoryFactory.create(), singleton.analyticEventHandler()),
                    new com.evletix.mobile.android.platform.moremenu.termsandconditionsplugins.PersonalPreferenceTermsAndConditionsPluginCreator(io, singleton.analyticEventHandler()));
        }

        /** The view models' providers, made once for the activity and its fragments. */
        synchronized Map<Class<?>, Provider<ViewModel>> viewModelProviders() {
            // Building the map runs ViewModelC.providers once. That call makes the shared
            // repositories straight away but no view model; each view model is made only when Hilt
            // calls its provider. getHiltInternalFactoryFactory, getViewModelKeys,
            // getViewModelComponentBuilder and every FragmentC of this activity all go through
            // here, so they all see the same map.
            if (viewModelProviders == null) {
                viewModelProviders = ViewModelC.providers(singleton);
            }
            return viewModelProviders;
        }

        @Override
        public void injectLaunchActivity(LaunchActivity activity) {
            // The sign-in screen's two analytics members are the app-wide handler and tracker
            // taken from SingletonC.
            LoginActivityInjector.injectAnalyticsService(activity, singleton.analyticEventHandler());
            LoginActivityInjector.injectFirebaseTracker(activity, singleton.firebaseTracker());
            // The ping tracker wraps SingletonC's cached AuthorizationService, not a new one.
            LaunchActivityInjector.setPingTracker(activity, new CustomTabSessionManager(singleton.authorizationService()));
            // Each launcher its own: it registers its consent receiver and unregisters it as it goes.
            LaunchActivityInjector.setConsentTracker(activity, new MarketingConsentServiceImpl(singleton.application, new MarketingConsentPrefs(singleton.application)));
        }

        // Sets nothing on the activity; ForceUpgradeViewModel is one of the view-model map's
        // providers, built with the map's shared MobileServicesAvailability.
        @Override
        public void injectForceUpgradeActivity(ForceUpgradeActivity activity) {
        }

        // Sets nothing. ManageDetailsViewModel and ChangePasswordViewModel are both in this
        // activity's view-model map, and FragmentC sets the PingFieldValidations on the matching
        // fragments.
        @Override
        public void injectManageDetailsActivity(ManageDetailsActivity activity) {
        }

        // Sets nothing; in the view-model map, PingNativeSignInViewModel is the piece built from
        // signInUserRepository().
        @Override
        public void injectPingSignInActivity(com.evletix.mobileframework.android.ping.ui.signin.PingSignInActivity activity) {
        }

        @Override
        public dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
            // The view is accepted and dropped. ViewC keeps no state and takes the application
            // from the view it injects, so every build returns a new, empty ViewC.
            return new dagger.hilt.android.internal.builders.ViewComponentBuilder() {
                @Override
                public dagger.hilt.android.internal.builders.ViewComponentBuilder view(android.view.View view) {
                    return this;
                }

                @Override
                public dagger.hilt.android.components.ViewComponent build() {
                    return new ViewC();
                }
            };
        }

        // Like the other empty methods in ActivityC, it exists because the class implements this
        // screen's injector interface, and it leaves every field of the activity untouched.
        @Override
        public void injectLoginMaintenanceActivity(com.evletix.mobileframework.android.login.maintenancescreen.view.LoginMaintenanceActivity activity) {
        }

        // Sets nothing; DowntimeViewModel and AppUpdateViewModel are among the view-model map's
        // providers.
        @Override
        public void injectAppAlert(com.evletix.mobileframework.android.login.downtime.view.AppAlertActivity activity) {
        }

        @Override
        public void injectActivity(com.evletix.mobileframework.android.login.blocked.ActionBlockedActivity activity) {
            // Uses AnalyticsTrackerImpl's own singleton rather than the analyticEventHandler
            // cached in SingletonC; BankingProfileDetailsActivity and ShortcutActivity do the
            // same.
            activity.analyticController = AnalyticsTrackerImpl.getInstance();
        }

        // Sets nothing; CaptureIdNumberViewModel and UpdateDigitalIdViewModel in the map share
        // that map's single UserRepository.
        @Override
        public void injectActivateProfileActivity(com.evletix.mobileframework.android.ping.ui.activateprofile.ActivateProfileActivity activity) {
        }

        // Sets nothing; the robo screens from here through GoalDetailActivity get no members from
        // ActivityC, and the robo view models in the map share its one wealth client.
        @Override
        public void injectInvestActivity(com.evletix.mobile.android.robo.invest.view.InvestActivity activity) {
        }

        @Override
        public void injectReachGoalActivity(com.evletix.mobile.android.robo.goal.view.ReachGoalActivity activity) {
        }

        @Override
        public void injectSavedGoalActivity(com.evletix.mobile.android.robo.savedgoal.SavedGoalActivity activity) {
        }

        @Override
        public void injectGoalDetailActivity(com.evletix.mobile.android.robo.goaldetail.view.GoalDetailActivity activity) {
        }

        @Override
        public void inject(com.evletix.wealth.my360.currency.view.CurrencyActivity activity) {
        }

        @Override
        public void injectReportDeathActivity(com.evletix.wealth.stl.view.ReportDeathActivity activity) {
        }

        @Override
        public void injectSavedReportsActivity(com.evletix.wealth.stl.view.SavedReportsActivity activity) {
        }

        // Sets nothing; LoginEmailCaptureViewModel in the map shares its UserRepository with the
        // other profile view models of the same map.
        @Override
        public void injectLoginEmailCaptureActivity(LoginEmailCaptureActivity activity) {
        }

        // Sets nothing. PingRegistrationViewModel in the map gets the shared PingFieldValidations
        // and a registration repository with a PingContext of its own.
        @Override
        public void injectPingRegistrationActivity(com.evletix.mobileframework.android.ping.ui.register.PingRegistrationActivity activity) {
        }

        // Sets nothing. The password and username recovery view models in the map share one
        // recovery repository, so the username, OTP, new-password and email steps all work against
        // the same object.
        @Override
        public void injectForgotPasswordActivity(com.evletix.mobileframework.android.ping.ui.recovery.password.ForgotPasswordActivity activity) {
        }

        @Override
        public void injectForgotUsernameActivity(com.evletix.mobileframework.android.ping.ui.recovery.username.ForgotUsernameActivity activity) {
        }

        // Sets nothing; SecurityChallengeViewModel in the map uses the same recovery repository
        // and challenge mapper as the forgot-password view models.
        @Override
        public void inject(com.evletix.mobileframework.android.ping.securitychallenge.SecurityChallengeActivity activity) {
        }

        @Override
        public void injectActivity(com.evletix.mobileframework.android.login.fingerprint.view.FingerprintLoginActivity activity) {
        }

        @Override
        public void injectActivity(com.evletix.mobile.android.platform.activateotp.view.ActivateOtpActivity activity) {
        }

        @Override
        public void inject(com.evletix.mobile.android.robo.roboentryinbanking.entry.RoboSaveAndInvestActivity activity) {
        }

        @Override
        public void injectSettingsActivity(com.evletix.wealth.settings.view.SettingsActivity activity) {
        }

        @Override
        public void injectBaseOTPActivity(BaseOTPActivity activity) {
            // mobileServices() gives each OTP activity a new availability checker; the analytics
            // service is the app-wide handler.
            BaseOTPActivity_MembersInjector.injectMobileServices(activity, singleton.mobileServices());
            BaseOTPActivity_MembersInjector.injectAnalyticService(activity, singleton.analyticEventHandler());
        }

        @Override
        public void injectTermsAndConditionsActivity(
                com.evletix.wealth.my360.consent.termsandconditions.view.TermsAndConditionsActivity activity) {
        }

        @Override
        public void injectLifeEventsActivity(LifeEventsActivity activity) {
        }

        @Override
        public void injectStlActivity(StlActivity activity) {
        }

        @Override
        public void inject(EnhancedSaveAndInvestActivity activity) {
        }

        @Override
        public void inject(BeforeYouStartActivity activity) {
        }

        @Override
        public void inject(com.evletix.mobile.android.robo.roboentryinbanking.view.CaptureIdActivity activity) {
        }

        @Override
        public void inject(com.evletix.mobile.android.robo.roboentryinbanking.view.HelpActivity activity) {
        }

        @Override
        public void inject(LinkProfileSelectionActivity activity) {
        }

        @Override
        public void injectActivity(com.evletix.wealth.saveandinvest.SaveAndInvestActivity activity) {
        }

        @Override
        public void injectFastlinkWebViewActivity(com.evletix.wealth.fastlink.view.FastlinkWebViewActivity activity) {
            // Both calls receive the factory cached for this activity, so the Fastlink injector
            // and MasterDetailActivity's injector are handed one and the same object; the second
            // appFragmentFactory() call does not build another one.
            com.evletix.wealth.fastlink.view.FastlinkWebViewActivityInjector.injectDependencies(activity, appFragmentFactory());
            com.evletix.wealth.base.view.MasterDetailActivity_MembersInjector.injectFragmentFactory(activity, appFragmentFactory());
        }

        @Override
        public void inject(com.evletix.wealth.my360.assetallocation.AssetAllocationActivity activity) {
        }

        @Override
        public void injectActivity(com.evletix.wealth.my360.components.view.DomiciledListActivity activity) {
        }

        @Override
        public void injectActivity(com.evletix.wealth.my360.investmentdetail.ProductDetailActivity activity) {
        }

        @Override
        public void injectRecentTransactionsActivity(com.evletix.wealth.my360.investmentdetail.recenttransactions.view.RecentTransactionsActivity activity) {
        }

        @Override
        public void injectNetWealthActivity(com.evletix.wealth.my360.netwealth.NetWealthActivity activity) {
        }

        @Override
        public void inject(com.evletix.wealth.my360.sbgentrypoint.view.CaptureIdActivity activity) {
        }

        @Override
        public void inject(com.evletix.wealth.my360.contactus.view.ContactFinancialAdvisorActivity activity) {
        }

        @Override
        public void inject(com.evletix.wealth.my360.contactus.view.WillsActivity activity) {
        }

        @Override
        public void inject(com.evletix.wealth.my360.contactus.view.ContactExpertActivity activity) {
        }

        @Override
        public void inject(com.evletix.wealth.my360.contactus.view.HelpActivity activity) {
        }

        @Override
        public void injectActivity(com.evletix.wealth.my360.products.updateproductlabel.view.UpdateProductLabelActivity activity) {
        }

        @Override
        public void inject(com.evletix.wealth.my360.products.homevaluation.view.HouseAddressActivity activity) {
        }

        @Override
        public void injectActivity(com.evletix.wealth.my360.base.view.DomiciledTabActivity activity) {
        }

        @Override
        public void injectActivity(com.evletix.wealth.my360.dashboard.view.My360DashboardActivity activity) {
            // Takes my360FragmentFactory, not appFragmentFactory; FragmentC gives
            // BaseNavHostFragments attached to this activity the same My360 factory.
            com.evletix.wealth.my360.dashboard.view.My360DashboardMembersInjector.injectDependency(activity, my360FragmentFactory());
        }

        @Override
        public void injectLinkedAccountsActivity(com.evletix.wealth.products.LinkedAccountsActivity activity) {
            // appFragmentFactory() was built with navigationController(), so the base helper set
            // by the third call is the very navigator the factory's fragments use.
            com.evletix.wealth.products.LinkedAccountsActivity_MembersInjector.injectFragmentFactory(activity, appFragmentFactory());
            com.evletix.wealth.base.view.MasterDetailActivity_MembersInjector.injectFragmentFactory(activity, appFragmentFactory());
            com.evletix.wealth.products.LinkedAccountsActivity_MembersInjector.injectBaseHelper(activity, navigationController());
        }

        @Override
        public void injectAddAccountsActivity(com.evletix.wealth.products.AddAccountsActivity activity) {
            // Same wiring as LinkedAccountsActivity, except that the fragment factory goes in
            // through LinkUnlinkProductsBaseActivity's injector.
            com.evletix.wealth.products.LinkUnlinkProductsBaseActivity_MembersInjector.injectFragmentFactory(activity, appFragmentFactory());
            com.evletix.wealth.base.view.MasterDetailActivity_MembersInjector.injectFragmentFactory(activity, appFragmentFactory());
            com.evletix.wealth.products.AddAccountsActivity_MembersInjector.injectBaseHelper(activity, navigationController());
        }

        @Override
        public void injectLinkUnlinkProductsBaseActivity(com.evletix.wealth.products.LinkUnlinkProductsBaseActivity activity) {
            // Gets the fragment factory through both injectors but no navigation controller,
            // unlike the two account screens above.
            com.evletix.wealth.products.LinkUnlinkProductsBaseActivity_MembersInjector.injectFragmentFactory(activity, appFragmentFactory());
            com.evletix.wealth.base.view.MasterDetailActivity_MembersInjector.injectFragmentFactory(activity, appFragmentFactory());
        }

        @Override
        public void injectNeedsAttentionActivity(com.evletix.wealth.products.thirdparty.view.NeedsAttentionActivity activity) {
            // Only MasterDetailActivity's fragment factory is set; no navigation controller is
            // handed over.
            com.evletix.wealth.base.view.MasterDetailActivity_MembersInjector.injectFragmentFactory(activity, appFragmentFactory());
        }

        @Override
        public void injectActivity(com.evletix.wealth.userverification.WealthNonSbgCaptureIdErrorScreenActivity activity) {
            // This error screen and the capture-id screen below are wired alike: first their own
            // injector, then MasterDetailActivity's, both given the one cached factory.
            com.evletix.wealth.userverification.WealthNonSbgCaptureIdErrorScreenActivity_MembersInjector.injectFragmentFactory(activity, appFragmentFactory());
            com.evletix.wealth.base.view.MasterDetailActivity_MembersInjector.injectFragmentFactory(activity, appFragmentFactory());
        }

        @Override
        public void injectActivity(com.evletix.wealth.userverification.view.CaptureIdActivity activity) {
            com.evletix.wealth.userverification.view.CaptureIdActivity_MembersInjector.injectFragmentFactory(activity, appFragmentFactory());
            com.evletix.wealth.base.view.MasterDetailActivity_MembersInjector.injectFragmentFactory(activity, appFragmentFactory());
        }

        @Override
        public void injectActivity(com.evletix.wealth.base.view.MasterDetailActivity activity) {
            com.evletix.wealth.base.view.MasterDetailActivity_MembersInjector.injectFragmentFactory(activity, appFragmentFactory());
        }

        // Sets nothing; DashboardViewMapViewModel in the map builds a new DashboardTiles for each
        // view model.
        @Override
        public void inject(com.evletix.wealth.dashboard.DashboardActivity activity) {
        }

        @Override
        public void inject(com.evletix.wealth.dashboard.MoreActivity activity) {
        }

        @Override
        public void injectLoginLinkedActivity(com.evletix.mobileframework.android.login.linked.LoginLinkedActivity activity) {
        }

        @Override
        public void injectBalancePeekSettingsActivity(com.evletix.mobile.android.platform.settings.profile.activity.BalancePeekSettingsActivity activity) {
        }

        @Override
        public void injectActivity(com.evletix.mobile.android.platform.settings.view.SettingsActivity activity) {
        }

        @Override
        public void injectActivity(com.evletix.mobile.android.dashboard.list.DashboardListActivity activity) {
        }

        // The banking home shell: its tabs (manage, the transact button's anchor, more), the transact button, the
        // refreshables run on each load (push registration, call state, the Engage caller-ID registration) and the
        // prompts (digi.me).
        @Override
        public void inject(com.evletix.mobile.android.dashboard.RootViewActivity activity) {
            // The plugin tabs and the shortcuts are given as lambdas, so each time the activity
            // asks it gets a new set of new objects. territory and digiMe, built once here, are
            // captured by those lambdas and shared by every set they make, and the app-wide pieces
            // come from SingletonC.
            Application app = singleton.application;
            CoroutineContext io = Dispatchers.getIO();
            // One territory loader feeds both the transact anchor's territory filter and the FAB's
            // task factory, so both read territory through the same object.
            com.evletix.mobileframework.channelprofile.tasks.BankingTerritoryKeyLoader territory =
                    new com.evletix.mobileframework.channelprofile.tasks.BankingTerritoryKeyLoader(new ChannelProfileRepositoryImpl());
            // Used only by the more menu's notification-status helper. Its device repository comes
            // from a separate getRepository() call, so it differs from the ones the prompt and the
            // push setup get.
            com.evletix.mobile.android.platform.digime.DigiMeCapabilityImpl digiMe = new com.evletix.mobile.android.platform.digime.DigiMeCapabilityImpl(
                    new ChannelProfileRepositoryImpl(), new DeviceRepositoryImpl(), singleton.getRepository(), SessionRepositoryFactory.create(), io);
            // Three refreshables. Push setup gets its own PushTokenCache and a new device
            // repository. The call-state adapter wraps the app-wide monitor. The ZalteVo
            // registration listener's two registration use cases share the app-wide challenge
            // service, and its phone-number use case has its own repository and service.
            com.evletix.mobile.android.dashboard.RootViewMembersInjector.injectPluginTabsProvider(activity, () -> java.util.Set.of(
                    new com.evletix.mobile.android.platform.pushnotifications.PushNotificationSetUp(io, new com.evletix.mobileframework.communication.firebase.api.FirebaseApi(),
                            singleton.mobileServices(), new com.evletix.mobileframework.communication.huawei.repo.HmsTokenRepo(),
                            new com.evletix.mobile.android.platform.pushnotifications.PushTokenCache(app), singleton.getRepository()),
                    new com.evletix.mobileframework.android.callstate.CallStateDashboardAdapter(singleton.callStateMonitor()),
                    new com.evletix.mobile.android.dashboard.zaltevo.listener.ZalteVoRegistrationListener(
                            new com.evletix.mobileframework.zaltevo.domain.usecase.IsRegisteredUseCase(singleton.challengeService()),
                            new com.evletix.mobileframework.zaltevo.domain.usecase.RegisterZalteVoUseCase(singleton.challengeService()),
                            new com.evletix.mobile.android.dashboard.zaltevo.domain.usecase.GetCellPhoneNumberUseCase(
                                    new com.evletix.mobile.android.dashboard.zaltevo.data.repository.ZalteVoRepositoryImpl(
                                            new com.evletix.mobile.android.dashboard.analytics.salesforce.service.SalesforceServiceImpl(SbgServicesFactory.getService())), io),
                            singleton.mobileServices(), io)));
            // The shortcut set holds one DigiMePrompt, which reads time through ClockFactory's
            // clock and gets its own channel-profile repository, device repository and session.
            com.evletix.mobile.android.dashboard.RootViewMembersInjector.injectShortcutsProvider(activity, () -> java.util.Set.of(
                    new com.evletix.mobile.android.platform.digime.DigiMePrompt(app, new ChannelProfileRepositoryImpl(), singleton.getRepository(),
                            SessionRepositoryFactory.create(), ClockFactory.getClock(), io)));
            // The FAB view comes from FabViewProvider for this activity; AsyncFabTaskFactory gets
            // an empty set of extra tasks and only the territory loader.
            com.evletix.mobile.android.dashboard.RootViewMembersInjector.injectFabViewModel(activity, new com.evletix.mobile.android.dashboard.fab.viewmodel.DashboardFabViewModel(
                    com.evletix.mobile.android.dashboard.module.FabViewProvider.provideFabViewInstance(activity),
                    new com.evletix.mobile.android.dashboard.fab.viewmodel.async.AsyncFabTaskFactory(Collections.emptySet(), territory)));
            com.evletix.mobile.android.dashboard.RootViewMembersInjector.injectAnalytics(activity, singleton.firebaseTracker());
            com.evletix.mobile.android.dashboard.RootViewMembersInjector.injectObserverHandler(activity,
                    com.evletix.mobileframework.library.observer.SbgObserverHandler.getInstance());
            // BottomNavTaskFactory gets three plugin callables: manage, the transact anchor
            // wrapped in a territory filter, and the more menu built with the notification-status
            // helper. Set.of keeps no iteration order, so the order written here is not guaranteed
            // to be the order in which the callables are visited.
            com.evletix.mobile.android.dashboard.RootViewMembersInjector.injectCommunicator(activity, new com.evletix.mobile.android.dashboard.viewmodel.async.BottomNavTaskFactory(
                    java.util.Set.<java.util.concurrent.Callable<com.evletix.mobile.android.dashboard.api.plugins.DashboardPlugin>>of(
                            new com.evletix.mobile.android.dashboard.plugin.async.ManagePluginCallable(new com.evletix.mobile.android.dashboard.plugin.ManagePlugin()),
                            new com.evletix.mobile.android.dashboard.plugin.async.TerritoryFilteredPluginCallable(
                                    new com.evletix.mobile.android.dashboard.plugin.TransactFabAnchorPlugin(), territory),
                            new com.evletix.mobile.android.dashboard.plugin.async.PluginCallable(com.evletix.mobile.android.dashboard.plugin.MoreMenuPluginFactory.create(
                                    new com.evletix.mobile.android.dashboard.utils.MoreMenuNotificationStatusUtil(app, digiMe, Dispatchers.getMain()))))));
            com.evletix.mobile.android.dashboard.RootViewMembersInjector.injectSession(activity, SessionRepositoryFactory.create());
        }

        @Override
        public void inject(com.evletix.mobile.android.dashboard.customer.view.activity.MarketingConsentsActivity activity) {
        }

        @Override
        public void injectMoreMenuActivity(com.evletix.mobile.android.dashboard.moremenu.MoreMenuActivity activity) {
        }

        @Override
        public void injectActivity(com.evletix.mobile.android.dashboard.list.EditDashboardListActivity activity) {
        }

        @Override
        public void inject(com.evletix.mobile.android.dashboard.customer.view.activity.ProfileSettingsActivity activity) {
            // Both fields come from SingletonC's caches, so this screen logs through the same
            // tracker and handler as the rest of the app.
            activity.firebaseAnalyticsController = singleton.firebaseTracker();
            activity.analyticService = singleton.analyticEventHandler();
        }

        @Override
        public void inject(com.evletix.mobile.android.dashboard.customer.view.activity.BankingProfileDetailsActivity activity) {
            activity.analyticController = AnalyticsTrackerImpl.getInstance();
        }

        @Override
        public void inject(com.evletix.mobile.android.dashboard.appshortcuts.ShortcutActivity activity) {
            activity.analyticController = AnalyticsTrackerImpl.getInstance();
        }

        @Override
        public void inject(com.evletix.mobile.android.dashboard.aml.view.ConfirmInformationActivity activity) {
        }

        @Override
        public void inject(com.evletix.mobile.android.platform.settings.device.devicedetails.DeviceDetailsActivity activity) {
        }

        @Override
        public void inject(com.evletix.mobile.android.platform.settings.device.list.DeviceListActivity activity) {
        }

        @Override
        public void injectActivity(com.evletix.mobile.android.platform.link.LinkProductsActivity activity) {
        }

        @Override
        public void injectActivity(com.evletix.mobile.android.platform.trustedperson.TrustedPersonActivity activity) {
        }

        @Override
        public void injectActivity(com.evletix.mobile.android.platform.digime.DigiMeModalOverlayActivity activity) {
            // The dashboard API member is a new DigitalIdentificationLinkFlow over the
            // application; the other screens here each build their own, and none of them is
            // cached.
            com.evletix.mobile.android.platform.digime.DigiMeActivityMembersInjector.injectAnalyticsService(activity, singleton.analyticEventHandler());
            com.evletix.mobile.android.platform.digime.DigiMeActivityMembersInjector.injectDashboardApi(activity,
                    new com.evletix.mobile.android.dashboard.customer.link.digitalidentification.DigitalIdentificationLinkFlow(singleton.application));
        }

        // The web pages' screen (life events' track an estate, marketing consents, banking profile, T&Cs).
        @Override
        public void injectWebViewActivity(com.evletix.mobile.android.web.view.WebViewActivity activity) {
            // Each web view activity gets new builders throughout, including a full
            // pingAuthenticator() graph inside its TokenManager, so no two web view activities
            // share token-handling objects.
            Application app = singleton.application;
            CoroutineContext io = Dispatchers.getIO();
            activity.mobileServices = singleton.mobileServices();
            // The TaskViewModel is given as a supplier, so a new one, each with its own
            // PingTokenRepositoryImpl, is made every time the builder asks. The single
            // DeepLinkingBridge gets its own call to deepLinkPlugins(), and each of the three
            // notification handlers gets its own SnackbarStyler.
            activity.webViewDataBuilder = new com.evletix.mobile.android.web.model.WebViewBuilderImpl(
                    () -> new com.evletix.mobile.android.web.viewmodel.TaskViewModel(new com.evletix.mobile.android.web.viewmodel.async.PingTokenTaskFactory(
                            new PingTokenRepositoryImpl(new PingTokenService(SbgServicesFactory.getService()), io))),
                    java.util.Set.of(new com.evletix.mobile.android.web.bridge.DeepLinkingBridge(singleton.deepLinkPlugins())),
                    new com.evletix.mobile.android.web.bridge.NotificationBridge.NotificationBridgeFactory(java.util.Set.of(
                            new com.evletix.mobile.android.web.plugin.notification.SuccessNotificationHandler(new com.evletix.mobileframework.android.widget.SnackbarStyler()),
                            new com.evletix.mobile.android.web.plugin.notification.NeutralNotificationHandler(new com.evletix.mobileframework.android.widget.SnackbarStyler()),
                            new com.evletix.mobile.android.web.plugin.notification.FailureNotificationHandler(new com.evletix.mobileframework.android.widget.SnackbarStyler()))),
                    new com.evletix.mobile.android.web.bridge.TokenManager(singleton.pingAuthenticator(), SessionRepositoryFactory.create(), Dispatchers.getMain(), io),
                    singleton.firebaseTracker(), new PingContext(), com.evletix.mobile.android.web.OneTrustModule.provideOneTrustSdk(app));
            // A new DigitalIdentificationLinkFlow over the application, not shared with any other
            // screen.
            activity.digiMeIntentBuilder = new com.evletix.mobile.android.dashboard.customer.link.digitalidentification.DigitalIdentificationLinkFlow(app);
        }

        /** The navigator the wealth screens share, made once for this activity. */
        synchronized com.evletix.wealth.my360.base.NavigationController navigationController() {
            // Built lazily, so it exists only in activities that reach it. appFragmentFactory asks
            // for it, so any activity given that factory creates this navigator too, and the
            // account screens' base helper is then this same object.
            if (navigationController == null) {
                navigationController = com.evletix.wealth.di.BaseActivityHelperProvider.provideMainNavigationController(activity);
            }
            return navigationController;
        }

        /** The fragments of the wealth screens, with their navigators and repositories: one factory for the activity. */
        synchronized com.evletix.wealth.di.AppFragmentFactory appFragmentFactory() {
            // Locks this ActivityC. newAppFragmentFactory then calls navigationController(), which
            // takes the same lock again; Java's reentrant monitors let that through without
            // deadlock.
            if (appFragmentFactory == null) {
                appFragmentFactory = newAppFragmentFactory();
            }
            return appFragmentFactory;
        }

        private com.evletix.wealth.di.AppFragmentFactory newAppFragmentFactory() {
            // Fetched once so that the factory and UnmanagedControllerProvider are handed the same
            // navigator.
            com.evletix.wealth.my360.base.NavigationController navigation = navigationController();
            // Each view provider takes the activity where it needs one, while the coordinator and
            // product-controller providers take nothing. sbgUserRepository() gives this factory a
            // repository of its own, separate from the one in the view-model map.
            return new com.evletix.wealth.di.AppFragmentFactory(navigation,
                    com.evletix.wealth.di.AccountLinkingNavigatorProvider.provideAccountLinkingNavigation(activity),
                    com.evletix.wealth.di.ProductDetailViewProvider.provideProductsDetailView(activity),
                    com.evletix.wealth.di.ProductsViewProvider.provideProductsListView(activity),
                    com.evletix.wealth.di.ProductsCoordinatorProvider.provideProductsCoordinator(),
                    com.evletix.wealth.di.ProductsOverviewViewProvider.provideHomeView(activity),
                    com.evletix.wealth.di.ProductControllerProvider.provideProductController(),
                    com.evletix.wealth.di.UnmanagedControllerProvider.provideUnmanagedProductsController(activity, navigation),
                    com.evletix.wealth.di.SiteSearchViewProvider.provideSiteSearchView(activity),
                    com.evletix.wealth.di.StandardBankGroupViewProvider.provideStandardBankGroupView(activity),
                    singleton.sbgUserRepository(), singleton.environmentConfig);
        }

        // Built on the first call to my360FragmentFactory() and reused for the rest of this
        // activity.
        private com.evletix.wealth.my360.di.My360FragmentFactory my360FragmentFactory;

        /** My360's fragments, built from the my360/di modules (its navigators take this activity): one factory for the activity. */
        synchronized com.evletix.wealth.my360.di.My360FragmentFactory my360FragmentFactory() {
            if (my360FragmentFactory == null) {
                // My360's navigator comes from BaseModule.provideBase, not navigationController(),
                // so within one activity the My360 screens and the wealth master-detail screens
                // hold different NavigationController objects.
                com.evletix.wealth.my360.base.NavigationController navigation = com.evletix.wealth.my360.di.BaseModule.provideBase(activity);
                // The argument order differs from AppFragmentFactory's: here environmentConfig
                // comes before the user repository, there it comes after.
                // StandardBankGroupViewModule also takes no activity here, while the wealth
                // provider does.
                my360FragmentFactory = new com.evletix.wealth.my360.di.My360FragmentFactory(navigation,
                        com.evletix.wealth.my360.di.AccountLinkingNavigationModule.provideAccountLinkingNavigation(activity),
                        com.evletix.wealth.my360.di.ProductsViewDetailModule.provideProductsViewDetail(activity),
                        com.evletix.wealth.my360.di.ProductsViewModule.provideProductsView(),
                        com.evletix.wealth.my360.di.ProductsModule.provideProducts(),
                        com.evletix.wealth.my360.di.ProductsViewHolderModule.provideProductsViewHolder(activity),
                        com.evletix.wealth.my360.di.ProductsControllerModule.provideProductsController(),
                        com.evletix.wealth.my360.di.UnmanagedControllerModule.provideUnmanagedController(activity, navigation),
                        com.evletix.wealth.my360.di.SiteSearchViewModule.provideSiteSearchView(activity),
                        com.evletix.wealth.my360.di.StandardBankGroupViewModule.provideStandardBankGroupView(),
                        singleton.environmentConfig, singleton.sbgUserRepository());
            }
            return my360FragmentFactory;
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // The fragment is accepted and dropped. Every FragmentC built here points back at this
            // ActivityC, so all fragments of the activity share its cached map and factories.
            return new FragmentComponentBuilder() {
                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    return this;
                }

                @Override
                public FragmentComponent build() {
                    return new FragmentC(ActivityC.this);
                }
            };
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Makes a new factory wrapper on each call, but always over this activity's single
            // provider map.
            return viewModels(viewModelProviders());
        }

        // Compose's hiltViewModel() asks the activity for the view models' keys and their component.
        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            return keys(viewModelProviders());
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            // The builder returned here makes a new ViewModelC over that same map on each build.
            return viewModelComponentBuilder(viewModelProviders());
        }
    }

    /** A fragment's component: the pre-login fragments take all they need from their view models. */
    static final class FragmentC implements FragmentComponent, PreRegisterSplashFragment_GeneratedInjector,
            com.evletix.mobile.android.dashboard.customer.view.fragment.ConfirmProfileFragmentInjector,
            com.evletix.mobile.android.dashboard.moremenu.MoreMenuFragmentComponent,
            com.evletix.mobile.android.dashboard.manage.view.fragment.ManageFragmentComponent,
            com.evletix.mobile.android.dashboard.vishing.VishingWarningInjector, com.evletix.mobile.android.dashboard.vishing.VishingAwarenessInjector,
            com.evletix.mobile.android.robo.invest.offer.view.OfferViewPagerFragment_GeneratedInjector,
            com.evletix.mobile.android.robo.invest.offer.view.ProductTabFragment_GeneratedInjector,
            com.evletix.mobile.android.robo.savedgoal.EditSavedGoalFragment_GeneratedInjector,
            com.evletix.mobileframework.android.login.view.GetStartedFragment_GeneratedInjector,
            com.evletix.mobile.android.platform.link.ContactDetailsNavigator,
            com.evletix.mobile.android.platform.link.signin.ArBankingSignInComponent,
            com.evletix.mobile.android.robo.goal.view.ReachGoalFragmentInjector,
            com.evletix.wealth.stl.view.LifeEventsFragmentInjector,
            com.evletix.mobile.android.robo.goaldetail.view.GoalDetailFragmentInjector, com.evletix.mobile.android.robo.goalsetterprocess.GSConfirmDetailsFragmentInjector,
            com.evletix.mobile.android.robo.stp.view.AccountDetailsFragmentInjector, com.evletix.mobile.android.robo.stp.view.ConfirmDetailsFragmentInjector,
            com.evletix.mobile.android.robo.stp.view.DebitOrderConsentFragmentInjector, com.evletix.mobile.android.robo.stp.view.InvestSummaryFragmentInjector,
            com.evletix.mobile.android.robo.stp.view.PaymentDetailsFragmentInjector, com.evletix.mobile.android.robo.personaldetails.PersonalDetailsFragmentInjector,
            com.evletix.mobile.android.robo.stp.view.AmericanTaxCheckFragmentInjector, com.evletix.mobile.android.robo.stp.view.ForeignTaxCheckFragmentInjector,
            com.evletix.mobile.android.robo.stp.view.SpeakToFinancialAdvisorFragmentInjector, com.evletix.mobile.android.robo.invest.view.InvestFragmentInjector,
            com.evletix.mobile.android.robo.compliancecheck.view.ConsolidatedFatcaFragmentComponent, com.evletix.mobile.android.robo.compliancecheck.view.ComplianceCheckFragmentComponent,
            com.evletix.mobile.android.robo.nonsbg.NonSBGSpeakToFinancialAdvisorFragmentInjector, com.evletix.mobile.android.robo.goalsetterprocess.GSFailedSubmitFragmentInjector,
            com.evletix.mobile.android.dashboard.aml.view.AdditionalInfoFragmentInjector, com.evletix.mobile.android.dashboard.aml.view.ConfirmInformationFragmentInjector, com.evletix.mobile.android.dashboard.aml.view.ConfirmPipInfoFragmentInjector, com.evletix.mobile.android.dashboard.aml.view.EditPipInfoFragmentInjector,
            com.evletix.mobile.android.dashboard.aml.view.EditSourceOfFundsFragmentInjector, com.evletix.mobile.android.dashboard.aml.view.SelectProvinceFragmentInjector, com.evletix.mobile.android.dashboard.aml.view.SourceOfFundsFragmentInjector, com.evletix.mobile.android.dashboard.aml.view.UpdateInformationFragmentInjector,
            com.evletix.mobile.android.robo.saveandinvest.view.SaveAndInvestComposeFragmentInjector, com.evletix.mobile.android.robo.goal.view.SetGoalFragmentInjector,
            com.evletix.mobile.android.robo.riskprofile.RiskProfileFragmentInjector, com.evletix.mobile.android.robo.riskprofile.view.BaseSelectOtherProductFragmentInjector,
            com.evletix.mobile.android.robo.invest.view.InvestMonthlyFragmentInjector, com.evletix.mobile.android.robo.invest.view.LumpSumInvestmentFragmentInjector,
            com.evletix.wealth.my360.products.view.fragment.CurrencySelectionComposeFragmentInjector, com.evletix.wealth.my360.sbgentrypoint.view.My360CaptureIdFragmentInjector,
            LocationSelectionFragment_GeneratedInjector, ManageAccessFragment_GeneratedInjector,
            GetStartedV2Fragment_GeneratedInjector, CaptureIdNumberFragmentInjector, UpdateDigitalIdFragmentInjector,
            ManageDetailsFragmentInjector, ChangePasswordFragmentInjector, BankingTerritoriesFragmentInjector,
            HelpFragmentInjector,
            IdCaptureFragmentInjector, WhatYouNeedFragmentInjector, DeviceIncompatibleFragmentInjector, SelectionFragmentInjector,
            StatusFragmentInjector, LogoutDialogComponent,
            com.evletix.mobileframework.android.login.developeroptions.DeveloperOptionsComponent,
            com.evletix.mobileframework.android.login.fingerprint.view.FingerprintLoginFragmentInjector,
            com.evletix.mobileframework.android.ping.ui.PingSignInFragment_GeneratedInjector,
            com.evletix.wealth.stl.view.StlFragmentInjector, com.evletix.wealth.stl.view.UploadDeathCertificateFragmentInjector,
            com.evletix.wealth.stl.view.ClientDetailsFragmentInjector, com.evletix.wealth.stl.view.DeceasedDetailsFragmentInjector,
            com.evletix.wealth.my360.consent.termsandconditions.view.TermsDialogInjector,
            com.evletix.mobile.android.robo.stp.view.CitizenTaxCheckFragmentInjector,
            com.evletix.mobile.android.robo.goalsetterprocess.GSAccountDetailsFragmentInjector,
            com.evletix.mobile.android.robo.goalsetterprocess.GSSuccessfulSubmitFragmentInjector,
            com.evletix.mobile.android.robo.roboentryinbanking.view.CaptureIdFragmentInjector,
            com.evletix.mobile.android.robo.saveandinvest.SaveAndInvestFragmentInjector,
            com.evletix.wealth.settings.view.fragment.SettingsFragmentInjector,
            com.evletix.wealth.my360.assetallocation.view.fragment.OnshoreFragmentInjector,
            com.evletix.wealth.my360.assetallocation.view.fragment.OffshoreFragmentInjector,
            com.evletix.wealth.my360.assetallocation.view.fragment.CombinedFragmentInjector,
            com.evletix.wealth.my360.components.view.fragment.CombinedFragmentInjector,
            com.evletix.wealth.my360.components.view.fragment.ComponentListFragmentInjector,
            com.evletix.wealth.my360.fastlink.view.fragment.FastlinkWebViewFragmentComponent,
            com.evletix.wealth.my360.fastlink.view.fragment.FastLinkLaunchFragmentComponent,
            com.evletix.wealth.my360.moremenu.MoreMenuFragmentInjector,
            com.evletix.wealth.my360.currency.view.CurrencyFragmentInjector,
            com.evletix.wealth.my360.investmentdetail.ProductDetailFragmentInjector,
            com.evletix.wealth.my360.investmentdetail.recenttransactions.view.RecentTransactionsFragmentComponent,
            com.evletix.wealth.my360.netwealth.view.fragment.BaseFragmentInjector,
            com.evletix.wealth.my360.netwealth.view.fragment.CombinedFragmentInjector,
            com.evletix.wealth.my360.products.crypto.view.CryptoLinkingFragmentInjector,
            com.evletix.wealth.my360.products.updateproductlabel.view.UpdateProductLabelFragmentInjector,
            com.evletix.wealth.my360.products.standardbankgroup.view.fragment.VerifySbsaAccountFragmentInjector,
            com.evletix.wealth.my360.products.standardbankgroup.view.fragment.SbsaProductsLinkingFragmentInjector,
            com.evletix.wealth.my360.products.standardbankgroup.view.fragment.WealthInternationalLoginFragmentInjector,
            com.evletix.wealth.my360.products.standardbankgroup.view.fragment.SbgLoginFormFragmentInjector,
            com.evletix.wealth.my360.products.view.fragment.HiddenAccountsFragmentInjector,
            com.evletix.wealth.my360.products.thirdparty.discovery.DiscoveryLaunchInjector,
            com.evletix.wealth.my360.products.thirdparty.view.fragment.NeedsAttentionEmptyFragmentInjector,
            com.evletix.wealth.my360.products.thirdparty.view.fragment.NeedsAttentionFragmentInjector,
            com.evletix.wealth.my360.products.homevaluation.view.HouseAddressSearchFragmentInjector,
            com.evletix.wealth.my360.products.homevaluation.view.QuickValuationFragmentInjector,
            com.evletix.wealth.my360.userverification.view.fragment.FragmentInjector,
            com.evletix.wealth.my360.dashboard.view.fragment.DashboardFragmentComponent,
            com.evletix.wealth.my360.dashboard.overview.OverviewFragmentInjector,
            com.evletix.wealth.my360.dashboard.accounts.AccountsFragmentInjector,
            com.evletix.wealth.my360.navigation.BaseNavHostFragmentInjector,
            com.evletix.wealth.my360.sbgentrypoint.termsandconditions.view.TermsFragmentInjector,
            com.evletix.wealth.products.view.fragment.AccountsViewPagerFragmentInjector,
            com.evletix.wealth.dashboard.leftmenu.WealthDrawerFragmentInjector,
            com.evletix.wealth.dashboard.view.fragment.DashboardFragmentInjector,
            com.evletix.mobileframework.android.survey.SurveyDialogComponent,
            com.evletix.mobile.android.platform.settings.view.fragment.SettingsFragmentInjector, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
        // The parent ActivityC. Fragments reach app-wide objects through activity.singleton and
        // reach the activity's own cached objects directly.
        final ActivityC activity;

        FragmentC(ActivityC activity) {
            this.activity = activity;
        }

        @Override
        public void inject(com.evletix.mobile.android.dashboard.customer.view.fragment.ConfirmProfileFragment fragment) {
            // Four members: a new DigitalIdentificationLinkFlow, AnalyticsTrackerImpl's singleton,
            // the app-wide handler, and the cache store from AnalyticsDiModule's companion.
            com.evletix.mobile.android.dashboard.customer.view.fragment.ConfirmProfileFragmentMembersInjector.injectDashboardService(fragment,
                    new com.evletix.mobile.android.dashboard.customer.link.digitalidentification.DigitalIdentificationLinkFlow(activity.singleton.application));
            com.evletix.mobile.android.dashboard.customer.view.fragment.ConfirmProfileFragmentMembersInjector.injectAnalyticsService(fragment, AnalyticsTrackerImpl.getInstance());
            com.evletix.mobile.android.dashboard.customer.view.fragment.ConfirmProfileFragmentMembersInjector.injectWrapperService(fragment, activity.singleton.analyticEventHandler());
            com.evletix.mobile.android.dashboard.customer.view.fragment.ConfirmProfileFragmentMembersInjector.injectCacheService(fragment, AnalyticsDiModule.Companion.provideCacheStore());
        }

        // The home shell's manage tab: its rows (documents, app cases) load in order of their keys.
        @Override
        public void injectManageFragment(com.evletix.mobile.android.dashboard.manage.view.fragment.ManageFragment fragment) {
            // The one ManageView from ManageFragmentModule is shared by the documents click
            // factory, the cases click listener and both view models, so every row's clicks and
            // the content reach the same view.
            Application app = activity.singleton.application;
            com.evletix.mobile.android.dashboard.manage.ManageView view = com.evletix.mobile.android.dashboard.manage.ManageFragmentModule.provideManageView(fragment);
            // Key 1 holds the documents row and key 2 the cases row. Each row builds its own
            // WebViewIntentBuilder and its own action-row factory, and the documents row also gets
            // a territory loader and a second channel-profile repository.
            Map<Integer, com.evletix.mobile.common.android.async.AsyncCallable> rows = new HashMap<>();
            rows.put(1, new com.evletix.mobile.android.dashboard.manage.viewmodel.async.ManageDocumentsAsync(new com.evletix.mobile.android.web.builder.WebViewIntentBuilder(app),
                    activity.singleton.environmentConfig, new com.evletix.mobile.android.dashboard.manage.viewmodel.async.ManageDocumentsAsync.ManageDocumentsClickFactory(view),
                    new com.evletix.mobileframework.channelprofile.tasks.BankingTerritoryKeyLoader(new ChannelProfileRepositoryImpl()), new ChannelProfileRepositoryImpl(),
                    com.evletix.mobile.android.dashboard.manage.ManageActionRowModule.provideActionRowFactory()));
            rows.put(2, new com.evletix.mobile.android.dashboard.manage.viewmodel.async.ManageCasesCallable(
                    new com.evletix.mobile.android.dashboard.manage.viewmodel.ManageCasesClickListener(view, activity.singleton.analyticEventHandler(),
                            new com.evletix.mobile.android.dashboard.manage.AppCasesIntentProvider(new com.evletix.mobile.android.web.builder.WebViewIntentBuilder(app),
                                    SessionRepositoryFactory.create())),
                    com.evletix.mobile.android.dashboard.manage.ManageActionRowModule.provideActionRowFactory()));
            com.evletix.mobile.android.dashboard.manage.view.fragment.ManageFragmentInjector.injectAnalyticsTracker(fragment, activity.singleton.firebaseTracker());
            // ManageActionViewModel is built here, not through the view-model map. It gets
            // AnalyticsTrackerImpl's singleton, while the fragment's tracker is the app-wide
            // FirebaseTracker.
            com.evletix.mobile.android.dashboard.manage.view.fragment.ManageFragmentInjector.injectViewModel(fragment,
                    new com.evletix.mobile.android.dashboard.manage.viewmodel.ManageActionViewModel(view,
                            new com.evletix.mobile.android.dashboard.manage.viewmodel.async.CombinedRowsAsyncFactory(rows),
                            new com.evletix.mobile.android.dashboard.manage.viewmodel.ManageContentViewModel(view), AnalyticsTrackerImpl.getInstance()));
        }

        // Sets nothing; VishingWarningViewModel and VishingAwarenessViewModel are in the
        // activity's map and share one VishingRepository.
        @Override
        public void injectWarningDialog(com.evletix.mobile.android.dashboard.vishing.VishingWarningDialog dialog) {
        }

        @Override
        public void injectAwarenessDialog(com.evletix.mobile.android.dashboard.vishing.VishingAwarenessDialog dialog) {
        }

        @Override
        public void injectMoreMenuFragment(com.evletix.mobile.android.dashboard.moremenu.MoreMenuFragment fragment) {
            // Two analytics routes: AnalyticsTrackerImpl's singleton for the analytics API, and
            // the cached FirebaseTracker.
            com.evletix.mobile.android.dashboard.moremenu.MoreMenuFragmentInjector.injectAnalyticsApi(fragment, AnalyticsTrackerImpl.getInstance());
            com.evletix.mobile.android.dashboard.moremenu.MoreMenuFragmentInjector.injectFirebaseTracker(fragment, activity.singleton.firebaseTracker());
        }

        @Override
        public void injectOfferViewPagerFragment(com.evletix.mobile.android.robo.invest.offer.view.OfferViewPagerFragment fragment) {
        }

        @Override
        public void injectProductTabFragment(com.evletix.mobile.android.robo.invest.offer.view.ProductTabFragment fragment) {
        }

        @Override
        public void injectEditSavedGoalFragment(com.evletix.mobile.android.robo.savedgoal.EditSavedGoalFragment fragment) {
        }

        // Get started (pre-register redesign off): no new-to-bank plug-in is contributed, as for GetStartedV2.
        @Override
        public void injectGetStartedFragment(com.evletix.mobileframework.android.login.view.GetStartedFragment fragment) {
            com.evletix.mobileframework.android.login.view.GetStartedFragment_MembersInjector.injectNewToBankIntentProvider(fragment, Optional.absent());
            // Builds a whole new Ping authenticator graph for each fragment injection.
            com.evletix.mobileframework.android.login.view.GetStartedFragment_MembersInjector.injectPingAuthentication(fragment, activity.singleton.pingAuthenticator());
        }

        // The link flow's contact-details step (state 33): its injector is named ContactDetailsNavigator; no fields.
        @Override
        public void showContactDetails(com.evletix.mobile.android.platform.link.CardContactDetailsFragment fragment) {
        }

        // The link flow's AR sign-in (states 30 and 31 with the Kotlin sign-in toggle); no fields.
        @Override
        public void inject(com.evletix.mobile.android.platform.link.signin.ARBankingSignInFragment fragment) {
        }

        // Sets nothing; the my360 fragments from here down to the account-verification one get no
        // members from FragmentC.
        @Override
        public void injectOnshoreFragment(com.evletix.wealth.my360.assetallocation.view.fragment.AssetAllocationOnshoreFragment fragment) {
        }

        @Override
        public void injectOffshoreFragment(com.evletix.wealth.my360.assetallocation.view.fragment.AssetAllocationOffshoreFragment fragment) {
        }

        @Override
        public void injectCombinedFragment(com.evletix.wealth.my360.assetallocation.view.fragment.AssetAllocationCombinedFragment fragment) {
        }

        @Override
        public void injectCombinedFragment(com.evletix.wealth.my360.components.view.fragment.CombinedComponentListFragment fragment) {
        }

        @Override
        public void injectComponentListFragment(com.evletix.wealth.my360.components.view.fragment.ComponentListFragment fragment) {
        }

        @Override
        public void injectWebViewFragment(com.evletix.wealth.my360.fastlink.view.fragment.FastlinkWebViewFragment fragment) {
        }

        @Override
        public void injectLaunchFragment(com.evletix.wealth.my360.fastlink.view.fragment.FastLinkLaunchFragment fragment) {
        }

        @Override
        public void injectMoreMenuFragment(com.evletix.wealth.my360.moremenu.MoreMenuFragment fragment) {
        }

        @Override
        public void inject(com.evletix.wealth.my360.currency.view.CurrencyFragment fragment) {
        }

        @Override
        public void injectFragment(com.evletix.wealth.my360.investmentdetail.ProductDetailFragment fragment) {
        }

        // Sets nothing; RecentTransactionsViewModel in the map talks to ISbgServices directly, not
        // through the wealth client.
        @Override
        public void injectRecentTransactionsFragment(com.evletix.wealth.my360.investmentdetail.recenttransactions.view.RecentTransactionsFragment fragment) {
        }

        @Override
        public void injectFragment(com.evletix.wealth.my360.netwealth.view.fragment.NetWealthBaseFragment fragment) {
        }

        @Override
        public void injectCombinedFragment(com.evletix.wealth.my360.netwealth.view.fragment.NetWealthCombinedFragment fragment) {
        }

        @Override
        public void injectCryptoLinkingFragment(com.evletix.wealth.my360.products.crypto.view.CryptoLinkingFragment fragment) {
        }

        @Override
        public void injectFragment(com.evletix.wealth.my360.products.updateproductlabel.view.UpdateProductLabelFragment fragment) {
        }

        @Override
        public void injectVerifySbsaAccountFragment(com.evletix.wealth.my360.products.standardbankgroup.view.fragment.VerifySbsaAccountFragment fragment) {
        }

        @Override
        public void injectSbsaProductsLinkingFragment(com.evletix.wealth.my360.products.standardbankgroup.view.fragment.SbsaProductsLinkingFragment fragment) {
        }

        @Override
        public void inject(com.evletix.wealth.my360.products.standardbankgroup.view.fragment.WealthInternationalLoginFragment fragment) {
        }

        @Override
        public void inject(com.evletix.wealth.my360.products.standardbankgroup.view.fragment.SbgLoginFormFragment fragment) {
        }

        @Override
        public void injectHiddenAccountsFragment(com.evletix.wealth.my360.products.view.fragment.HiddenAccountsFragment fragment) {
        }

        @Override
        public void inject(com.evletix.wealth.my360.products.thirdparty.discovery.DiscoveryLaunchFragment fragment) {
        }

        @Override
        public void injectEmptyFragment(com.evletix.wealth.my360.products.thirdparty.view.fragment.NeedsAttentionEmptyFragment fragment) {
        }

        @Override
        public void injectNeedsAttentionFragment(com.evletix.wealth.my360.products.thirdparty.view.fragment.NeedsAttentionFragment fragment) {
        }

        // Sets nothing; HouseAddressSearchViewModel and QuickValuationViewModel share the map's
        // single HomeValuationRepo.
        @Override
        public void inject(com.evletix.wealth.my360.products.homevaluation.view.HouseAddressSearchFragment fragment) {
        }

        @Override
        public void inject(com.evletix.wealth.my360.products.homevaluation.view.QuickValuationFragment fragment) {
        }

        @Override
        public void inject(com.evletix.wealth.my360.userverification.view.fragment.AccountVerificationFragment fragment) {
        }

        @Override
        public void injectFragment(com.evletix.wealth.my360.dashboard.view.fragment.DashboardFragment fragment) {
            // A new ToolbarTitleUpdater for each fragment; nothing else in this file holds it.
            fragment.toolbarController = new com.evletix.wealth.my360.dashboard.toolbar.ToolbarTitleUpdater();
        }

        @Override
        public void injectOverviewFragment(com.evletix.wealth.my360.dashboard.overview.OverviewFragment fragment) {
        }

        @Override
        public void inject(com.evletix.wealth.my360.dashboard.accounts.AccountsFragment fragment) {
        }

        @Override
        public void inject(com.evletix.wealth.my360.navigation.BaseNavHostFragment fragment) {
            // Uses the activity's cached My360 factory, so nav-host fragments and
            // My360DashboardActivity in one activity share one factory.
            fragment.fragmentFactory = activity.my360FragmentFactory();
        }

        @Override
        public void inject(com.evletix.wealth.my360.sbgentrypoint.termsandconditions.view.My360TermsFragment fragment) {
        }

        @Override
        public void injectAccountsViewPagerFragment(com.evletix.wealth.products.view.fragment.AccountsViewPagerFragment fragment) {
        }

        @Override
        public void inject(com.evletix.wealth.dashboard.leftmenu.WealthDrawerFragment fragment) {
        }

        @Override
        public void inject(com.evletix.wealth.dashboard.view.fragment.DashboardFragment fragment) {
        }

        @Override
        public void injectSurveyConfirmDialog(com.evletix.mobileframework.android.survey.SurveyConfirmDialog fragment) {
            // A new session repository and the app-wide analytics handler.
            com.evletix.mobileframework.android.survey.SurveyConfirmDialogMembersInjector.injectSessionManager(fragment, SessionRepositoryFactory.create());
            com.evletix.mobileframework.android.survey.SurveyConfirmDialogMembersInjector.injectAnalyticsService(fragment, activity.singleton.analyticEventHandler());
        }

        @Override
        public void injectFragment(com.evletix.mobile.android.platform.settings.view.fragment.SettingsFragment fragment) {
        }

        // Sets nothing; the PreRegisterSplash, LocationSelection, ManageAccess and GetStartedV2
        // view models all come from the map.
        @Override
        public void injectPreRegisterSplashFragment(PreRegisterSplashFragment fragment) {
        }

        @Override
        public void injectLocationSelectionFragment(LocationSelectionFragment fragment) {
        }

        @Override
        public void injectManageAccessFragment(ManageAccessFragment fragment) {
        }

        @Override
        public void injectGetStartedV2Fragment(GetStartedV2Fragment fragment) {
        }

        @Override
        public void inject(CaptureIdNumberFragment fragment) {
        }

        @Override
        public void inject(UpdateDigitalIdFragment fragment) {
            // The validations take the Activity as context, while ViewModelC builds its shared
            // PingFieldValidations from the Application; each fragment injection makes a new one.
            fragment.pingFieldValidations = new PingFieldValidations(activity.activity);
        }

        @Override
        public void inject(ManageDetailsFragment fragment) {
            // Set through a setter rather than the field, and each injection makes new validations
            // over the activity, just as for ChangePasswordFragment below.
            fragment.setPingFieldValidations(new PingFieldValidations(activity.activity));
        }

        @Override
        public void inject(ChangePasswordFragment fragment) {
            fragment.setPingFieldValidations(new PingFieldValidations(activity.activity));
        }

        @Override
        public void inject(BankingTerritoriesFragment fragment) {
            // AnalyticsTrackerImpl's singleton, not the app-wide handler;
            // BankingTerritoriesViewModel in the map uses the same singleton.
            BankingTerritoriesFragmentMembersInjector.injectAnalytics(fragment, AnalyticsTrackerImpl.getInstance());
        }

        @Override
        public void inject(HelpFragment fragment) {
        }

        @Override
        public void inject(LinkProfileIdCaptureFragment fragment) {
        }

        @Override
        public void inject(LinkProfileWhatYouNeedFragment fragment) {
            WhatYouNeedFragment_MembersInjector.injectAnalyticsApi(fragment, AnalyticsTrackerImpl.getInstance());
            // The analytics API is AnalyticsTrackerImpl's singleton, and the tracker is the
            // app-wide FirebaseTracker.
            WhatYouNeedFragment_MembersInjector.injectFirebaseTracker(fragment, activity.singleton.firebaseTracker());
        }

        @Override
        public void inject(LinkProfileDeviceIncompatibleFragment fragment) {
            DeviceIncompatibleFragment_MembersInjector.injectAnalyticsTracker(fragment, activity.singleton.firebaseTracker());
        }

        @Override
        public void inject(LinkProfileSelectionFragment fragment) {
            SelectionFragment_MembersInjector.injectAnalyticsService(fragment, activity.singleton.analyticEventHandler());
            SelectionFragment_MembersInjector.injectFirebaseTracker(fragment, activity.singleton.firebaseTracker());
        }

        @Override
        public void inject(LinkProfileStatusFragment fragment) {
        }

        @Override
        public void injectFragment(com.evletix.mobileframework.android.login.fingerprint.view.FingerprintLoginFragment fragment) {
        }

        // The returning user's sign-in (a linked device's start): its view models come from the map.
        @Override
        public void injectPingSignInFragment(com.evletix.mobileframework.android.ping.ui.PingSignInFragment fragment) {
        }

        @Override
        public void injectStlFragment(com.evletix.wealth.stl.view.StlFragment fragment) {
        }

        @Override
        public void injectUploadDeathCertificateFragment(com.evletix.wealth.stl.view.UploadDeathCertificateFragment fragment) {
        }

        @Override
        public void injectClientDetailsFragment(com.evletix.wealth.stl.view.ClientDetailsFragment fragment) {
        }

        @Override
        public void injectDeceasedDetailsFragment(com.evletix.wealth.stl.view.DeceasedDetailsFragment fragment) {
        }

        @Override
        public void injectTermsDialog(com.evletix.wealth.my360.consent.termsandconditions.view.TermsDialog dialog) {
        }

        @Override
        public void injectCitizenTaxCheckFragment(com.evletix.mobile.android.robo.stp.view.CitizenTaxCheckFragment fragment) {
        }

        @Override
        public void injectGSAccountDetailsFragment(com.evletix.mobile.android.robo.goalsetterprocess.GSAccountDetailsFragment fragment) {
        }

        @Override
        public void injectGoalDetailFragment(com.evletix.mobile.android.robo.goaldetail.view.GoalDetailFragment fragment) {
        }

        @Override
        public void injectGSConfirmDetailsFragment(com.evletix.mobile.android.robo.goalsetterprocess.GSConfirmDetailsFragment fragment) {
        }

        @Override
        public void injectGSSuccessfulSubmitFragment(com.evletix.mobile.android.robo.goalsetterprocess.GSSuccessfulSubmitFragment fragment) {
        }

        @Override
        public void inject(com.evletix.mobile.android.robo.roboentryinbanking.view.CaptureIdFragment fragment) {
        }

        @Override
        public void injectFragment(com.evletix.mobile.android.robo.saveandinvest.SaveAndInvestFragment fragment) {
        }

        @Override
        public void injectReachGoalFragment(com.evletix.mobile.android.robo.goal.view.ReachGoalFragment fragment) {
        }

        @Override
        public void injectLifeEventsFragment(com.evletix.wealth.stl.view.LifeEventsFragment fragment) {
            // A new WebViewIntentBuilder over the application for each fragment.
            fragment.webViewIntentBuilder = new com.evletix.mobile.android.web.builder.WebViewIntentBuilder(activity.singleton.application);
        }

        @Override
        public void injectAccountDetailsFragment(com.evletix.mobile.android.robo.stp.view.AccountDetailsFragment fragment) {
        }

        @Override
        public void injectConfirmDetailsFragment(com.evletix.mobile.android.robo.stp.view.ConfirmDetailsFragment fragment) {
        }

        @Override
        public void injectDebitOrderConsentFragment(com.evletix.mobile.android.robo.stp.view.DebitOrderConsentFragment fragment) {
        }

        @Override
        public void injectInvestSummaryFragment(com.evletix.mobile.android.robo.stp.view.InvestSummaryFragment fragment) {
        }

        @Override
        public void injectPaymentDetailsFragment(com.evletix.mobile.android.robo.stp.view.PaymentDetailsFragment fragment) {
        }

        @Override
        public void injectPersonalDetailsFragment(com.evletix.mobile.android.robo.personaldetails.PersonalDetailsFragment fragment) {
        }

        @Override
        public void injectAmericanTaxCheckFragment(com.evletix.mobile.android.robo.stp.view.AmericanTaxCheckFragment fragment) {
        }

        @Override
        public void injectForeignTaxCheckFragment(com.evletix.mobile.android.robo.stp.view.ForeignTaxCheckFragment fragment) {
        }

        @Override
        public void injectSpeakToFinancialAdvisorFragment(com.evletix.mobile.android.robo.stp.view.SpeakToFinancialAdvisorFragment fragment) {
        }

        @Override
        public void injectInvestFragment(com.evletix.mobile.android.robo.invest.view.InvestFragment fragment) {
        }

        @Override
        public void injectConsolidatedFatcaFragment(com.evletix.mobile.android.robo.compliancecheck.view.ConsolidatedFatcaFragment fragment) {
        }

        @Override
        public void injectComplianceCheckFragment(com.evletix.mobile.android.robo.compliancecheck.view.ComplianceCheckFragment fragment) {
        }

        @Override
        public void injectNonSBGSpeakToFinancialAdvisorFragment(com.evletix.mobile.android.robo.nonsbg.NonSBGSpeakToFinancialAdvisorFragment fragment) {
        }

        @Override
        public void injectGSFailedSubmitFragment(com.evletix.mobile.android.robo.goalsetterprocess.GSFailedSubmitFragment fragment) {
        }

        @Override
        public void inject(com.evletix.mobile.android.dashboard.aml.view.AdditionalInfoFragment fragment) {
        }

        @Override
        public void inject(com.evletix.mobile.android.dashboard.aml.view.ConfirmInformationFragment fragment) {
        }

        @Override
        public void inject(com.evletix.mobile.android.dashboard.aml.view.ConfirmPipInfoFragment fragment) {
        }

        @Override
        public void inject(com.evletix.mobile.android.dashboard.aml.view.EditPipInfoFragment fragment) {
        }

        @Override
        public void inject(com.evletix.mobile.android.dashboard.aml.view.EditSourceOfFundsFragment fragment) {
        }

        @Override
        public void inject(com.evletix.mobile.android.dashboard.aml.view.SelectProvinceFragment fragment) {
        }

        @Override
        public void inject(com.evletix.mobile.android.dashboard.aml.view.SourceOfFundsFragment fragment) {
        }

        @Override
        public void inject(com.evletix.mobile.android.dashboard.aml.view.UpdateInformationFragment fragment) {
        }

        @Override
        public void injectFragment(com.evletix.mobile.android.robo.saveandinvest.view.SaveAndInvestComposeFragment fragment) {
        }

        @Override
        public void injectCurrencySelectionComposeFragment(com.evletix.wealth.my360.products.view.fragment.CurrencySelectionComposeFragment fragment) {
        }

        @Override
        public void inject(com.evletix.wealth.my360.sbgentrypoint.view.My360CaptureIdFragment fragment) {
        }

        @Override
        public void injectSetGoalFragment(com.evletix.mobile.android.robo.goal.view.SetGoalFragment fragment) {
        }

        @Override
        public void injectRiskProfileFragment(com.evletix.mobile.android.robo.riskprofile.RiskProfileFragment fragment) {
        }

        @Override
        public void injectBaseSelectOtherProductFragment(com.evletix.mobile.android.robo.riskprofile.view.BaseSelectOtherProductFragment fragment) {
        }

        @Override
        public void injectInvestMonthlyFragment(com.evletix.mobile.android.robo.invest.view.InvestMonthlyFragment fragment) {
        }

        @Override
        public void injectLumpSumInvestmentFragment(com.evletix.mobile.android.robo.invest.view.LumpSumInvestmentFragment fragment) {
        }

        @Override
        public void injectFragment(com.evletix.wealth.settings.view.fragment.SettingsFragment fragment) {
            // Another fresh authenticator for each injection, as for GetStartedFragment.
            com.evletix.wealth.settings.view.fragment.SettingsFragmentMembersInjector.injectPingManager(fragment,
                    activity.singleton.pingAuthenticator());
        }

        @Override
        public void injectDialog(com.evletix.mobileframework.android.login.developeroptions.DeveloperOptionsDialog dialog) {
            dialog.firebaseAnalyticsController = activity.singleton.firebaseTracker();
        }

        @Override
        public void injectLogoutDialog(LogoutDialog dialog) {
            // The app-wide analytics handler and a new session repository from
            // SessionRepositoryFactory.create().
            LogoutDialogInjector.injectAnalyticsService(dialog, activity.singleton.analyticEventHandler());
            LogoutDialogInjector.injectSessionManager(dialog, SessionRepositoryFactory.create());
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Uses the activity's map rather than one of its own, so a fragment's view models
            // share repositories with the activity's view models and with those of its sibling
            // fragments.
            return viewModels(activity.viewModelProviders());
        }
    }

    /** The view models that the app's Hilt factory makes, by class. */
    private static DefaultViewModelFactories.InternalFactoryFactory viewModels(Map<Class<?>, Provider<ViewModel>> providers) {
        // The keys and the component builder come from the same map, so every class Hilt accepts
        // as a key has a provider in the ViewModelC that the builder makes.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys(providers), viewModelComponentBuilder(providers));
    }

    /** Hilt's key set: each view model by class, none of them assisted. */
    private static Map<Class<?>, Boolean> keys(Map<Class<?>, Provider<ViewModel>> providers) {
        // For example, a map of three view-model classes yields three entries, each false. False
        // marks a view model as not assisted, which agrees with getHiltViewModelAssistedMap
        // returning an empty map.
        Map<Class<?>, Boolean> keys = new HashMap<>();
        for (Class<?> type : providers.keySet()) {
            keys.put(type, false);
        }
        return keys;
    }

    /**
     * SavedStateHandle and ViewModelLifecycle are accepted and dropped, so Hilt can give neither
     * to a view model made through this map; each build wraps the same map in a new ViewModelC.
     */
    private static ViewModelComponentBuilder viewModelComponentBuilder(Map<Class<?>, Provider<ViewModel>> providers) {
        return new ViewModelComponentBuilder() {
            @Override
            public ViewModelComponentBuilder savedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
                return this;
            }

            @Override
            public ViewModelComponent build() {
                return new ViewModelC(providers);
            }
        };
    }

    /**
     * Serves the provider map to Hilt. Its static providers method builds that map, and each
     * instance only hands the map back, holding no other state.
     */
    static final class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
            GeneratedComponent {
        /**
         * The activity's provider map, the same object in every ViewModelC built for that
         * activity.
         */
        private final Map<Class<?>, Provider<ViewModel>> providers;

        ViewModelC(Map<Class<?>, Provider<ViewModel>> providers) {
            this.providers = providers;
        }

        /**
         * Objects made before a put and captured by its lambda, such as users, accounts, wealth,
         * profiles and clientDetails, are made once per map and shared by every view model built
         * from it, while anything made inside a lambda is new for each view model. A HashMap keeps
         * only the last provider put for a class, so two puts for the same class would leave only
         * the later one.
         */
        static Map<Class<?>, Provider<ViewModel>> providers(SingletonC singleton) {
            Application app = singleton.application;
            CoroutineContext io = Dispatchers.getIO();
            // Made once here, so every view model in this map shares one
            // MobileServicesAvailability.
            MobileServicesAvailability mobileServices = singleton.mobileServices();
            Map<Class<?>, Provider<ViewModel>> providers = new HashMap<>();
            providers.put(PreRegisterSplashViewModel.class, () -> new PreRegisterSplashViewModel(singleton.analyticEventHandler()));
            providers.put(LocationSelectionViewModel.class, () -> new LocationSelectionViewModel(app, singleton.analyticEventHandler(), io));
            // ManageAccessViewModel takes no arguments, so its constructor reference serves as the
            // provider.
            providers.put(ManageAccessViewModel.class, ManageAccessViewModel::new);
            // preLoginPlugins(app) runs inside the lambda, so each GetStartedV2ViewModel gets its
            // own plug-in set, and each is also given a whole new pingAuthenticator().
            providers.put(GetStartedV2ViewModel.class, () -> new GetStartedV2ViewModel(app, AnalyticsTrackerImpl.getInstance(),
                    ModuleRegistry.getInstance(), singleton.pingAuthenticator(), DeepLinkHolder.INSTANCE, singleton.firebaseTracker(),
                    Optional.absent(), Optional.of(ViewC.preLoginPlugins(app)), io, singleton.analyticEventHandler(), Optional.absent()));
            providers.put(LocationViewModel.class, () -> {
                // The permission cache wraps the cache MasterCache gives for the
                // LocationRepository class key, and the preferences read time through
                // ClockFactory's clock.
                return new LocationViewModel(io, mobileServices, new LocationPreferences(app, ClockFactory.getClock()),
                        new LocationPermissionCache(MasterCache.getInstance().getCacheInstance(LocationRepository.class)));
            });
            // One ISbgServices for the whole map, captured by every provider below that calls the
            // back end directly.
            ISbgServices services = SbgServicesFactory.getService();
            // One UserRepository for this map, shared by the capture-id, update-id,
            // manage-details, change-password, email-capture, DigiMe overlay and link-profile
            // selection view models.
            UserRepository users = new PingPersonRepositoryImpl(new PingPersonServiceImpl(services),
                    new ProfileServiceImpl(services), UserRepoFactory.getRepository(), new DigitalIdRepository(),
                    new GsonJsonMapper(), io);
            providers.put(CaptureIdNumberViewModel.class, () -> new CaptureIdNumberViewModel(app, users, singleton.firebaseTracker()));
            providers.put(UpdateDigitalIdViewModel.class, () -> new UpdateDigitalIdViewModel(app, users));
            providers.put(ManageDetailsViewModel.class, () -> new ManageDetailsViewModel(app, new DigitalIdRepository(), new PingContext(),
                    users, SessionRepositoryFactory.create()));
            providers.put(ChangePasswordViewModel.class, () -> new ChangePasswordViewModel(app, users, new DigitalIdRepository()));
            providers.put(com.evletix.mobileframework.android.ping.ui.emailcapture.LoginEmailCaptureViewModel.class,
                    () -> new com.evletix.mobileframework.android.ping.ui.emailcapture.LoginEmailCaptureViewModel(app, users, SessionRepositoryFactory.create(),
                            new DigitalIdRepository()));
            providers.put(AnalyticsViewModel.class, () -> new AnalyticsViewModel(singleton.analyticEventHandler()));
            // Each native sign-in view model gets a fresh repository graph from
            // signInUserRepository().
            providers.put(com.evletix.mobileframework.android.ping.ui.signin.PingNativeSignInViewModel.class,
                    () -> new com.evletix.mobileframework.android.ping.ui.signin.PingNativeSignInViewModel(app, singleton.signInUserRepository()));
            providers.put(ForceUpgradeViewModel.class, () -> new ForceUpgradeViewModel(app, new DefaultAppStoreIntents(app, mobileServices)));
            providers.put(AppUpdateViewModel.class, () -> new AppUpdateViewModel(app, AppUpdateManagerFactory.create(app), mobileServices));
            // Firestore's default instance, a new session repository and the app-wide tracker; the
            // random source passed in is Random.Default.
            providers.put(DowntimeViewModel.class, () -> new DowntimeViewModel(FirebaseFirestore.getInstance(), app,
                    SessionRepositoryFactory.create(), singleton.firebaseTracker(), kotlin.random.Random.Default, UserRepoFactory.getRepository(),
                    singleton.environmentConfig));
            // One PingFieldValidations over the Application, shared by the registration,
            // create-password and capture-email view models.
            PingFieldValidations validations = new PingFieldValidations(app);
            // One recovery repository with its own PingContext, shared by the username, password,
            // OTP, email and security-challenge view models, so the steps of one recovery all work
            // against one object.
            com.evletix.mobileframework.android.ping.repository.AccountRepository accounts = new com.evletix.mobileframework.android.ping.repository.PingRecoveryRepositoryImpl(
                    new com.evletix.mobileframework.android.ping.service.UsernameRecoveryServiceImpl(services), new com.evletix.mobileframework.android.ping.service.PasswordRecoveryServiceImpl(services),
                    new PingContext(), io);
            // One mapper, shared by CaptureUsernameViewModel and SecurityChallengeViewModel.
            com.evletix.mobileframework.android.ping.securitychallenge.SecurityChallengeMapper challenges = new com.evletix.mobileframework.android.ping.securitychallenge.SecurityChallengeMapperImpl();
            // Registration builds a PingContext of its own, separate from the recovery
            // repository's.
            providers.put(com.evletix.mobileframework.android.ping.ui.register.PingRegistrationViewModel.class, () -> new com.evletix.mobileframework.android.ping.ui.register.PingRegistrationViewModel(app,
                    validations, new com.evletix.mobileframework.android.ping.repository.PingUserRegistrationRepositoryImpl(
                            new com.evletix.mobileframework.android.ping.service.PingRegistrationService(services), new PingContext(), io)));
            providers.put(com.evletix.mobileframework.android.ping.ui.recovery.password.CaptureUsernameViewModel.class,
                    () -> new com.evletix.mobileframework.android.ping.ui.recovery.password.CaptureUsernameViewModel(app, new DigitalIdRepository(), accounts, challenges));
            providers.put(com.evletix.mobileframework.android.ping.ui.recovery.password.CreatePasswordViewModel.class,
                    () -> new com.evletix.mobileframework.android.ping.ui.recovery.password.CreatePasswordViewModel(app, validations, accounts));
            providers.put(com.evletix.mobileframework.android.ping.ui.recovery.password.ForgotPasswordOtpViewModel.class,
                    () -> new com.evletix.mobileframework.android.ping.ui.recovery.password.ForgotPasswordOtpViewModel(accounts));
            providers.put(com.evletix.mobileframework.android.ping.ui.recovery.username.CaptureEmailAddressViewModel.class,
                    () -> new com.evletix.mobileframework.android.ping.ui.recovery.username.CaptureEmailAddressViewModel(app, validations, accounts));
            // The cast to PingDeviceRepository holds because getRepository() builds a
            // PingDeviceRepositoryImpl.
            providers.put(com.evletix.mobileframework.android.ping.securitychallenge.SecurityChallengeViewModel.class, () -> new com.evletix.mobileframework.android.ping.securitychallenge.SecurityChallengeViewModel(
                    app, new com.evletix.mobileframework.android.ping.repository.PingAuthenticatorRepositoryImpl(new com.evletix.mobileframework.android.ping.service.SecurityChallengeServiceImpl(services), io),
                    accounts, (com.evletix.mobileframework.android.ping.repository.PingDeviceRepository) singleton.getRepository(), challenges, ModuleRegistry.getInstance(),
                    AnalyticsTrackerImpl.getInstance()));
            providers.put(com.evletix.mobileframework.android.ping.ui.PingSignInViewModel.class, () -> new com.evletix.mobileframework.android.ping.ui.PingSignInViewModel(app, new DigitalIdRepository(),
                    singleton.pingAuthenticator(), singleton.firebaseTracker()));
            // HOME: the wealth dashboard's view models
            com.evletix.wealth.common.services.ServiceClient wealth = singleton.wealthServiceClient();
            // One logger, and just below it one currency settings object, captured by the
            // overview, needs-attention, DiscoveryModule, FastLink and robo providers.
            com.evletix.mobileframework.library.logging.ILogger logger = com.evletix.mobileframework.library.logging.LoggerFactory.getLogger();
            com.evletix.wealth.my360.util.CurrencySettings currency = com.evletix.wealth.my360.util.CurrencyManager.getInstance(logger);
            providers.put(com.evletix.wealth.my360.analytics.ErrorAnalyticsViewModel.class,
                    () -> new com.evletix.wealth.my360.analytics.ErrorAnalyticsViewModel(singleton.analyticEventHandler()));
            providers.put(com.evletix.wealth.my360.dashboard.viewmodel.NonSbgViewModel.class, () -> new com.evletix.wealth.my360.dashboard.viewmodel.NonSbgViewModel(io));
            providers.put(com.evletix.wealth.my360.insights.FetchInsightsViewModel.class,
                    () -> new com.evletix.wealth.my360.insights.FetchInsightsViewModel(io, Dispatchers.getMain()));
            providers.put(com.evletix.wealth.dashboard.viewmodel.DashboardViewMapViewModel.class,
                    () -> new com.evletix.wealth.dashboard.viewmodel.DashboardViewMapViewModel(new com.evletix.wealth.dashboard.DashboardTiles()));
            providers.put(com.evletix.wealth.my360.products.thirdparty.viewmodel.NeedsAttentionViewModel.class,
                    () -> new com.evletix.wealth.my360.products.thirdparty.viewmodel.NeedsAttentionViewModel(
                            com.evletix.wealth.my360.di.ServiceModule.Provider.createNeedsAttentionRepository(
                                    com.evletix.wealth.my360.di.ServiceModule.Provider.createNeedsAttentionServices(services), logger,
                                    com.evletix.wealth.my360.factory.TranslatorProviderFactory.createProductTranslator()),
                            io, new ChannelProfileRepositoryImpl()));
            // The overview gets a summary repository, an insights repository and a dashboard data
            // repository. The summary side and the dashboard side each build their own
            // ClientDataServiceImpl over the shared client, and each cache is the MasterCache
            // instance keyed by that repository's class.
            providers.put(com.evletix.wealth.my360.dashboard.overview.OverviewViewModel.class, () -> new com.evletix.wealth.my360.dashboard.overview.OverviewViewModel(
                    new com.evletix.wealth.my360.dashboard.overview.downloads.SummaryRepositoryImpl(
                            new com.evletix.wealth.my360.dashboard.overview.downloads.SummaryRemoteSource(wealth), singleton.sbgUserRepository(),
                            new com.evletix.wealth.my360.clientdata.ClientDataServiceImpl(wealth), new com.evletix.wealth.my360.products.service.ProductLinkServiceImpl(wealth),
                            io, currency),
                    new com.evletix.wealth.common.features.insights.InsightsAsyncRepositoryImpl(new com.evletix.wealth.common.features.insights.InsightsRemoteService(wealth),
                            MasterCache.getInstance().getCacheInstance(com.evletix.wealth.common.features.insights.InsightsAsyncRepositoryImpl.class), io),
                    new com.evletix.wealth.my360.dashboard.repository.DashboardDataRepository(new com.evletix.wealth.my360.clientdata.ClientDataServiceImpl(wealth), currency,
                            MasterCache.getInstance().getCacheInstance(com.evletix.wealth.my360.dashboard.repository.DashboardDataRepository.class),
                            ClockFactory.getClock(), io)));
            // This SurveyViewModel builds a SurveyRepoImpl and DigitalIdRepository objects of its
            // own for each view model.
            providers.put(com.evletix.wealth.survey.viewmodel.SurveyViewModel.class, () -> new com.evletix.wealth.survey.viewmodel.SurveyViewModel(
                    new com.evletix.mobileframework.android.survey.repo.SurveyRepoImpl(new com.evletix.mobileframework.android.survey.service.SurveyService(services),
                            new DigitalIdRepository(), io), new DigitalIdRepository(), io));
            // The factories on DiscoveryModule.Providers build the client, context, services and
            // repository used below.
            com.evletix.wealth.my360.products.thirdparty.discovery.oauth.DiscoveryModule.Providers discovery =
                    com.evletix.wealth.my360.products.thirdparty.discovery.oauth.DiscoveryModule.Providers;
            // one sign-in handler for the activity, made when a screen first asks: it keeps the latest sign-in's state,
            // and the result comes back to whichever screen's view model holds the registry's key (the launch, the
            // accounts or needs attention)
            dagger.internal.Provider<com.evletix.wealth.my360.products.thirdparty.discovery.oauth.DiscoveryAuthentication> discoverySignIn =
                    dagger.internal.DoubleCheck.provider((dagger.internal.Provider<com.evletix.wealth.my360.products.thirdparty.discovery.oauth.DiscoveryAuthentication>) () -> {
                        // Runs only on the first get(). The context is built from the environment
                        // config and from a client over that same config.
                        com.evletix.wealth.my360.products.thirdparty.discovery.oauth.DiscoveryContext context = discovery.createDiscoveryContext(
                                singleton.environmentConfig, discovery.createDiscoveryClient(singleton.environmentConfig));
                        // The handler gets newAuthorizationService as a factory, so it can make an
                        // AuthorizationService for each sign-in, while its CustomTabSessionManager
                        // wraps the app's cached one. Its repository is built over new discovery
                        // services.
                        return new com.evletix.wealth.my360.products.thirdparty.discovery.oauth.DiscoveryAuthentication(discovery.createServiceConfiguration(context),
                                context, singleton::newAuthorizationService, new DefaultAppStoreIntents(app, mobileServices), app,
                                new CustomTabSessionManager(singleton.authorizationService()),
                                discovery.createRepository(discovery.createDiscoveryServices(services), logger));
                    });
            // Every DiscoveryAuthenticationViewModel from this map gets the single handler through
            // discoverySignIn.get().
            providers.put(com.evletix.wealth.my360.products.thirdparty.discovery.viewmodel.DiscoveryAuthenticationViewModel.class,
                    () -> new com.evletix.wealth.my360.products.thirdparty.discovery.viewmodel.DiscoveryAuthenticationViewModel(discoverySignIn.get(), io));
            // the linked accounts, product detail, add-accounts and home valuation screens
            com.evletix.wealth.common.spi.WealthChannelProfileRepositoryImpl profiles =
                    new com.evletix.wealth.common.spi.WealthChannelProfileRepositoryImpl(new ChannelProfileRepositoryImpl(), io);
            // Builds a fresh repository of its own and does not touch the sign-in handler above.
            providers.put(com.evletix.wealth.my360.products.thirdparty.discovery.viewmodel.DiscoveryBankingViewModel.class,
                    () -> new com.evletix.wealth.my360.products.thirdparty.discovery.viewmodel.DiscoveryBankingViewModel(app,
                            discovery.createRepository(discovery.createDiscoveryServices(services), logger), io, new ChannelProfileRepositoryImpl()));
            providers.put(com.evletix.wealth.my360.products.viewmodel.AccountsListViewModel.class, () -> new com.evletix.wealth.my360.products.viewmodel.AccountsListViewModel(
                    new com.evletix.wealth.my360.products.repository.AccountsListRepositoryImpl(new com.evletix.wealth.my360.products.service.ProductUnlinkServiceImpl(wealth))));
            providers.put(com.evletix.wealth.my360.products.thirdparty.viewmodel.HiddenAccountsViewModel.class, () -> new com.evletix.wealth.my360.products.thirdparty.viewmodel.HiddenAccountsViewModel(
                    new com.evletix.wealth.my360.products.repository.HiddenAccountsRepositoryImpl(new com.evletix.wealth.my360.products.service.ProductLinkServiceImpl(wealth)),
                    com.evletix.wealth.my360.factory.TranslatorProviderFactory.createProductTranslator()));
            providers.put(com.evletix.wealth.my360.investmentdetail.viewmodel.WealthUnmanagedProductViewModel.class,
                    () -> new com.evletix.wealth.my360.investmentdetail.viewmodel.WealthUnmanagedProductViewModel(new com.evletix.wealth.my360.products.repository.WealthUnmanagedProductRepositoryImpl(
                            new com.evletix.wealth.my360.products.service.ProductRemovalService(wealth))));
            // RecentTransactionsService talks through ISbgServices directly, not through the
            // wealth client.
            providers.put(com.evletix.wealth.my360.investmentdetail.recenttransactions.viewmodel.RecentTransactionsViewModel.class,
                    () -> new com.evletix.wealth.my360.investmentdetail.recenttransactions.viewmodel.RecentTransactionsViewModel(
                            new com.evletix.wealth.my360.investmentdetail.recenttransactions.repository.RecentTransactionsRepository(
                                    new com.evletix.wealth.my360.investmentdetail.recenttransactions.service.RecentTransactionsService(services), io), io));
            providers.put(com.evletix.wealth.my360.consent.termsandconditions.viewmodel.TermsViewModel.class, () -> new com.evletix.wealth.my360.consent.termsandconditions.viewmodel.TermsViewModel(
                    new com.evletix.wealth.my360.consent.termsandconditions.repository.TermsRepositoryImpl(new com.evletix.wealth.my360.consent.termsandconditions.service.TermsServiceImpl(wealth))));
            providers.put(com.evletix.wealth.my360.products.crypto.viewmodel.CryptoLinkingViewModel.class, () -> new com.evletix.wealth.my360.products.crypto.viewmodel.CryptoLinkingViewModel(io));
            // The FastLink services get a new session and the shared profiles repository.
            providers.put(com.evletix.wealth.my360.fastlink.viewmodel.FastlinkViewModel.class, () -> new com.evletix.wealth.my360.fastlink.viewmodel.FastlinkViewModel(
                    new com.evletix.wealth.my360.fastlink.repository.FastLinkAsyncRepository(new com.evletix.wealth.my360.fastlink.service.DefaultFastLinkAsyncServices(
                            new com.evletix.wealth.my360.fastlink.service.FastLinkRemoteServices(services), io, logger, SessionRepositoryFactory.create()), profiles), io));
            // One HomeValuationRepo, shared by the address-search and quick-valuation view models.
            com.evletix.wealth.my360.products.homevaluation.repo.HomeValuationRepo homes = new com.evletix.wealth.my360.products.homevaluation.repo.HomeValuationRepoImpl(
                    new com.evletix.wealth.my360.products.homevaluation.service.PropertyValuationService(services, SessionRepositoryFactory.create()), profiles, io);
            providers.put(com.evletix.wealth.my360.products.homevaluation.viewmodel.HouseAddressSearchViewModel.class,
                    () -> new com.evletix.wealth.my360.products.homevaluation.viewmodel.HouseAddressSearchViewModel(homes));
            providers.put(com.evletix.wealth.my360.products.homevaluation.viewmodel.QuickValuationViewModel.class,
                    () -> new com.evletix.wealth.my360.products.homevaluation.viewmodel.QuickValuationViewModel(homes));
            // contact us: an expert, the financial adviser and wills
            com.evletix.wealth.my360.service.LookupService lookups = new com.evletix.wealth.my360.service.LookupService(wealth);
            // One LookupService feeds the expert's support repository and the wills screen's
            // contact options and regions.
            com.evletix.wealth.my360.di.ServiceModule.Provider support = com.evletix.wealth.my360.di.ServiceModule.Provider;
            providers.put(com.evletix.wealth.my360.contactus.viewmodel.UserDetailsViewModel.class, () -> new com.evletix.wealth.my360.contactus.viewmodel.UserDetailsViewModel(
                    new DigitalIdRepository(), new com.evletix.wealth.my360.contactus.usecases.ValidatePhone(), new com.evletix.wealth.my360.contactus.usecases.ValidateEmail()));
            providers.put(com.evletix.wealth.my360.support.viewmodel.ContactExpertViewModel.class, () -> new com.evletix.wealth.my360.support.viewmodel.ContactExpertViewModel(
                    support.createContactExpertRepository(new com.evletix.wealth.my360.support.service.ContactExpertServiceImpl(wealth, profiles)),
                    support.createNewSupportRepository(lookups), new com.evletix.wealth.my360.support.usecases.CallBackOptionsMapper(),
                    new com.evletix.wealth.my360.support.usecases.EmailBodyBuilder()));
            // The financial-advisor and wills providers each build their own help repository over
            // a new GoalSaverEmailSenderImpl.
            providers.put(com.evletix.wealth.my360.support.viewmodel.ContactFinancialAdvisorViewModel.class, () -> new com.evletix.wealth.my360.support.viewmodel.ContactFinancialAdvisorViewModel(
                    new com.evletix.wealth.my360.support.repository.SupportServicesHolder(support.createSupportService(services)),
                    support.createHelpRepository(new com.evletix.wealth.my360.support.service.GoalSaverEmailSenderImpl(wealth)), io));
            providers.put(com.evletix.wealth.my360.support.viewmodel.WillsViewModel.class, () -> new com.evletix.wealth.my360.support.viewmodel.WillsViewModel(
                    support.createContactOptionsRepository(lookups), new com.evletix.wealth.my360.regions.repository.RegionsRepositoryImpl(lookups),
                    support.createInsightsRepository(profiles), support.createHelpRepository(new com.evletix.wealth.my360.support.service.GoalSaverEmailSenderImpl(wealth)),
                    new com.evletix.wealth.my360.support.usecases.ContactOptionMapper(), new com.evletix.wealth.my360.support.usecases.RegionNameMapper(),
                    new com.evletix.wealth.my360.support.usecases.EmailBodyBuilder()));
            // robo: the save-and-invest tab, goals and investing
            com.evletix.wealth.common.repository.SbgUserRepositoryImpl sbgUser = singleton.sbgUserRepository();
            // sbgUser, fetched once above, is shared by SaveAndInvestRepo, this view model and
            // OfferViewModel. The ClientDetailsRepo here is a new one, not the shared
            // clientDetails declared further down.
            providers.put(com.evletix.mobile.android.robo.saveandinvest.SaveAndInvestViewModel.class, () -> new com.evletix.mobile.android.robo.saveandinvest.SaveAndInvestViewModel(
                    new com.evletix.mobile.android.robo.saveandinvest.repository.SaveAndInvestRepo(wealth, sbgUser), new com.evletix.mobile.android.robo.stp.repository.UpdateGoalRepository(wealth),
                    new com.evletix.mobile.android.robo.insights.repository.InsightsRepository(wealth), new com.evletix.mobile.android.robo.documents.repository.PdfDocumentsRepository(wealth),
                    new com.evletix.mobile.android.robo.compliancecheck.ClientDetailsRepo(wealth, new com.evletix.wealth.common.services.SbgUserServiceImpl(wealth)),
                    new com.evletix.mobile.android.robo.goalsetterprocess.repository.RejectionReasonsRepository(wealth), sbgUser, app, logger, io));
            providers.put(com.evletix.mobile.android.robo.goaldetail.viewmodel.GoalDetailViewModel.class, () -> new com.evletix.mobile.android.robo.goaldetail.viewmodel.GoalDetailViewModel(
                    new com.evletix.mobile.android.robo.goaldetail.repository.GoalDetailRepository(wealth), new com.evletix.mobile.android.robo.goaldetail.repository.InvestmentRepository(wealth),
                    new com.evletix.mobile.android.robo.invest.offer.repository.OfferRepo(wealth)));
            // One ClientDetailsRepo, shared by the client-details, robo advisor contact,
            // documents, goal-setter and create-investment view models.
            com.evletix.mobile.android.robo.compliancecheck.ClientDetailsRepo clientDetails = new com.evletix.mobile.android.robo.compliancecheck.ClientDetailsRepo(wealth, new com.evletix.wealth.common.services.SbgUserServiceImpl(wealth));
            providers.put(com.evletix.mobile.android.robo.compliancecheck.viewmodel.ClientDetailsViewModel.class, () -> new com.evletix.mobile.android.robo.compliancecheck.viewmodel.ClientDetailsViewModel(clientDetails, app));
            providers.put(com.evletix.mobile.android.robo.stp.viewmodel.ContactFinancialAdvisorViewModel.class, () -> new com.evletix.mobile.android.robo.stp.viewmodel.ContactFinancialAdvisorViewModel(
                    new com.evletix.mobile.android.robo.stp.repository.FinancialAdvisorRepository(wealth), clientDetails, new DigitalIdRepository()));
            providers.put(com.evletix.mobile.android.robo.roboentryinbanking.viewmodel.CaptureViewModel.class, () -> new com.evletix.mobile.android.robo.roboentryinbanking.viewmodel.CaptureViewModel(
                    new com.evletix.mobile.android.robo.roboentryinbanking.repo.CaptureIdRepository(new com.evletix.mobile.android.robo.roboentryinbanking.repo.LinkWealthRepository(
                            new com.evletix.mobile.android.robo.roboentryinbanking.services.LinkWealthProductService(services))), io));
            providers.put(com.evletix.mobile.android.robo.roboentryinbanking.viewmodel.HelpViewModel.class, () -> new com.evletix.mobile.android.robo.roboentryinbanking.viewmodel.HelpViewModel(
                    new DigitalIdRepository(), new com.evletix.mobile.android.robo.roboentryinbanking.repo.RoboMessageRepository(
                            new com.evletix.mobile.android.robo.roboentryinbanking.services.WealthLookupService(services), logger), io));
            providers.put(com.evletix.mobile.android.robo.documents.viewmodel.DocumentsViewModel.class, () -> new com.evletix.mobile.android.robo.documents.viewmodel.DocumentsViewModel(
                    new com.evletix.mobile.android.robo.documents.repository.PdfDocumentsRepository(wealth), clientDetails, app));
            providers.put(com.evletix.mobile.android.robo.stp.viewmodel.FundFactViewModel.class, () -> new com.evletix.mobile.android.robo.stp.viewmodel.FundFactViewModel(new com.evletix.mobile.android.robo.stp.repository.InsightRepository(wealth)));
            providers.put(com.evletix.mobile.android.robo.goalsetterprocess.GSCreateInvestmentViewModel.class, () -> new com.evletix.mobile.android.robo.goalsetterprocess.GSCreateInvestmentViewModel(
                    new com.evletix.mobile.android.robo.goalsetterprocess.CreateInvestmentProcessor(
                            com.evletix.mobile.android.robo.service.GoalSetterServiceModule.provideGoalSetterService(services, logger)),
                    new com.evletix.mobile.android.robo.stp.repository.UpdateGoalRepository(wealth), new com.evletix.mobile.android.robo.goalsetterprocess.FindBrokerService(wealth),
                    new com.evletix.mobile.android.robo.goalsetterprocess.GoalsetterAdvisorService(wealth), clientDetails, new DigitalIdRepository(), app, io));
            // WealthSpiViewModel and FinancialDetailsViewModel take no arguments, so their
            // constructor references serve as the providers.
            providers.put(com.evletix.mobile.android.robo.WealthSpiViewModel.class, com.evletix.mobile.android.robo.WealthSpiViewModel::new);
            providers.put(com.evletix.mobile.android.robo.goalsetterprocess.viewmodel.RejectionReasonsViewModel.class, () -> new com.evletix.mobile.android.robo.goalsetterprocess.viewmodel.RejectionReasonsViewModel(
                    new com.evletix.mobile.android.robo.goalsetterprocess.repository.RejectionReasonsRepository(wealth)));
            providers.put(com.evletix.mobile.android.robo.goalsetterprocess.SaveTermsAndConditionsViewModel.class, () -> new com.evletix.mobile.android.robo.goalsetterprocess.SaveTermsAndConditionsViewModel(
                    new com.evletix.mobile.android.robo.goalsetterprocess.TermsAndConditionsService(wealth)));
            providers.put(com.evletix.mobile.android.robo.stp.viewmodel.FinancialDetailsViewModel.class, com.evletix.mobile.android.robo.stp.viewmodel.FinancialDetailsViewModel::new);
            providers.put(com.evletix.mobile.android.robo.invest.viewmodel.InvestViewModel.class, () -> new com.evletix.mobile.android.robo.invest.viewmodel.InvestViewModel(
                    new com.evletix.mobile.android.robo.invest.repository.InvestRepo(wealth), new com.evletix.mobile.android.robo.insights.repository.InsightsRepository(wealth), io));
            providers.put(com.evletix.mobile.android.robo.stp.viewmodel.CreateInvestmentViewModel.class, () -> new com.evletix.mobile.android.robo.stp.viewmodel.CreateInvestmentViewModel(new com.evletix.mobile.android.robo.stp.repository.CreateInvestmentRepository(
                    new com.evletix.mobile.android.robo.service.CreateInvestmentServiceImpl(services, logger), logger), clientDetails, new com.evletix.mobile.android.robo.stp.repository.UpdateGoalRepository(wealth), new DigitalIdRepository(), io, app));
            providers.put(com.evletix.mobile.android.robo.stp.viewmodel.AccountDetailsViewModel.class, () -> new com.evletix.mobile.android.robo.stp.viewmodel.AccountDetailsViewModel(
                    new com.evletix.mobile.android.robo.stp.repository.AccountsByUsageRepository(wealth), new com.evletix.mobile.android.robo.stp.repository.LookupRepository(wealth)));
            providers.put(com.evletix.mobile.android.robo.goal.viewmodel.GoalViewModel.class, () -> new com.evletix.mobile.android.robo.goal.viewmodel.GoalViewModel(
                    new com.evletix.mobile.android.robo.insights.repository.InsightsRepository(wealth)));
            providers.put(com.evletix.mobile.android.robo.insights.viewmodel.InsightsViewModel.class, () -> new com.evletix.mobile.android.robo.insights.viewmodel.InsightsViewModel(new com.evletix.mobile.android.robo.insights.repository.InsightsRepository(wealth)));
            providers.put(com.evletix.mobile.android.robo.invest.offer.viewmodel.OfferViewModel.class, () -> new com.evletix.mobile.android.robo.invest.offer.viewmodel.OfferViewModel(new com.evletix.mobile.android.robo.invest.offer.repository.OfferRepo(wealth),
                    sbgUser, new com.evletix.mobile.android.robo.insights.repository.InsightsRepository(wealth)));
            // The GTS funds cache is the MasterCache instance for the GtsFundsRepositoryImpl class
            // key.
            providers.put(com.evletix.mobile.android.robo.gtsfunds.GtsFundsViewModel.class, () -> new com.evletix.mobile.android.robo.gtsfunds.GtsFundsViewModel(new com.evletix.mobile.android.robo.gtsfunds.GtsFundsRepositoryImpl(
                    new com.evletix.mobile.android.robo.gtsfunds.GtsFundsServiceImpl(wealth), new com.evletix.mobile.android.robo.invest.helper.GoalFundRepository(),
                    MasterCache.getInstance().getCacheInstance(com.evletix.mobile.android.robo.gtsfunds.GtsFundsRepositoryImpl.class), io)));
            providers.put(com.evletix.mobile.android.platform.trustedperson.viewmodel.TrustedPersonViewModel.class,
                    () -> new com.evletix.mobile.android.platform.trustedperson.viewmodel.TrustedPersonViewModel(app,
                            new com.evletix.mobile.android.platform.trustedperson.repository.TrustedPersonRepositoryImpl(
                                    new com.evletix.mobile.android.platform.trustedperson.service.TrustedPersonServiceImpl(services), io)));
            // Reuses the map's UserRepository.
            providers.put(com.evletix.mobile.android.platform.digime.DigiMeModalOverlayViewModel.class,
                    () -> new com.evletix.mobile.android.platform.digime.DigiMeModalOverlayViewModel(users));
            providers.put(com.evletix.wealth.my360.currency.viewmodel.CurrencyCodeViewModel.class, () -> new com.evletix.wealth.my360.currency.viewmodel.CurrencyCodeViewModel(
                    new com.evletix.wealth.my360.currency.repository.CurrencyCodeRepositoryImpl(new com.evletix.wealth.my360.currency.service.CurrencyCodesClient(wealth),
                            MasterCache.getInstance().getCacheInstance(com.evletix.wealth.my360.currency.repository.CurrencyCodeRepositoryImpl.class), io)));
            // STL: reporting a death
            com.evletix.wealth.stl.repository.StlRepository stl = new com.evletix.wealth.stl.repository.StlRepositoryImpl(new com.evletix.wealth.stl.service.StlServiceImpl(wealth));
            // One StlRepository behind all four STL view models in this map.
            providers.put(com.evletix.wealth.stl.viewmodel.StlViewModel.class, () -> new com.evletix.wealth.stl.viewmodel.StlViewModel(stl));
            providers.put(com.evletix.wealth.stl.viewmodel.ClientDetailsViewModel.class, () -> new com.evletix.wealth.stl.viewmodel.ClientDetailsViewModel(stl));
            providers.put(com.evletix.wealth.stl.viewmodel.DeceasedDetailsViewModel.class, () -> new com.evletix.wealth.stl.viewmodel.DeceasedDetailsViewModel(stl));
            providers.put(com.evletix.wealth.stl.viewmodel.UploadDeathCertificateViewModel.class, () -> new com.evletix.wealth.stl.viewmodel.UploadDeathCertificateViewModel(stl));
            // the platform's settings, devices, explore and web screens
            providers.put(com.evletix.mobile.android.platform.settings.viewmodel.SettingsViewModel.class,
                    () -> new com.evletix.mobile.android.platform.settings.viewmodel.SettingsViewModel(new ChannelProfileRepositoryImpl(), ModuleRegistry.getInstance(),
                            io, Dispatchers.getMain(), new com.evletix.mobile.android.platform.settings.profile.viewmodel.ProfileSettingsViewModel(new ChannelProfileRepositoryImpl(), io)));
            providers.put(com.evletix.mobile.android.platform.settings.device.list.DeviceListViewModel.class,
                    () -> new com.evletix.mobile.android.platform.settings.device.list.DeviceListViewModel(app, singleton.getRepository(), singleton.analyticEventHandler(),
                            new ChannelProfileRepositoryImpl(), io));
            // Gets a new CallStateMonitor built from the application alone, not the app-wide
            // callStateMonitor(), plus card API access from CardApiAccess.
            providers.put(com.evletix.mobile.android.platform.settings.device.devicedetails.DeviceDetailsViewModel.class,
                    () -> new com.evletix.mobile.android.platform.settings.device.devicedetails.DeviceDetailsViewModel(app, singleton.getRepository(), new DeviceRepositoryImpl(),
                            SessionRepositoryFactory.create(), ModuleRegistry.getInstance(), CardApiAccess.getCardApi(),
                            new com.evletix.mobileframework.android.callstate.CallStateMonitor(app), new DigitalIdRepository(), UserRepoFactory.getRepository(),
                            singleton.analyticEventHandler(), new ChannelProfileRepositoryImpl(), io));
            providers.put(com.evletix.mobile.android.platform.activateotp.viewmodel.ActivateCardOtpViewModel.class,
                    () -> new com.evletix.mobile.android.platform.activateotp.viewmodel.ActivateCardOtpViewModel(new com.evletix.mobile.android.platform.activateotp.repo.ActivateCardOtpRepositoryImpl(
                            new com.evletix.mobile.android.platform.activateotp.service.SbgActivateCardOtpService(services), new ChannelProfileRepositoryImpl(),
                            com.evletix.mobileframework.android.di.TileRepositoryFactory.create(), io), new ChannelProfileRepositoryImpl(), io));
            providers.put(com.evletix.mobile.android.dashboard.list.EditDashboardListViewModel.class, () -> new com.evletix.mobile.android.dashboard.list.EditDashboardListViewModel(
                    new ChannelProfileRepositoryImpl(), io, new com.evletix.mobile.android.platform.navigation.EditDashboardIntentFactory(app)));
            // One IdentificationApiImpl, typed as ContractService, shared by the link-profile
            // selection, ID-capture and status view models.
            com.evletix.mobile.android.platform.api.contract.ContractService identification = new com.evletix.mobile.android.platform.identification.api.IdentificationApiImpl(
                    new com.evletix.mobile.android.platform.identification.service.IdentificationServiceImpl(services),
                    new com.evletix.mobile.android.platform.identification.service.StartVerificationServiceImpl(services),
                    new com.evletix.mobile.android.platform.api.DeviceContextProvider(new DeviceRepositoryImpl()), io);
            providers.put(com.evletix.mobile.android.dashboard.customer.link.viewmodel.LinkProfileSelectionViewModel.class,
                    () -> new com.evletix.mobile.android.dashboard.customer.link.viewmodel.LinkProfileSelectionViewModel(NoknokRegistrationProvider.getNoknokRegistration(),
                            identification, new DigitalIdRepository(), io, ModuleRegistry.getInstance(), singleton.getRepository(), users, singleton.firebaseTracker()));
            providers.put(com.evletix.mobile.android.dashboard.customer.link.viewmodel.LinkProfileIdCaptureViewModel.class,
                    () -> new com.evletix.mobile.android.dashboard.customer.link.viewmodel.LinkProfileIdCaptureViewModel(identification,
                            IdentificationApiProvider.provideIdentificationApi(), io, new com.evletix.mobile.common.android.form.validators.IdNumberValidatorImpl(),
                            singleton.firebaseTracker()));
            providers.put(com.evletix.mobile.android.dashboard.customer.link.viewmodel.LinkProfileStatusViewModel.class,
                    () -> new com.evletix.mobile.android.dashboard.customer.link.viewmodel.LinkProfileStatusViewModel(ModuleRegistry.getInstance(), identification,
                            singleton.firebaseTracker(), io));
            providers.put(com.evletix.mobile.android.platform.explore.ExploreViewModel.class,
                    () -> new com.evletix.mobile.android.platform.explore.ExploreViewModel(singleton.environmentConfig, new ChannelProfileRepositoryImpl(), io));
            // Its context providers get DigitalIdRepository::new as a supplier, so they make a new
            // digital-id repository each time they ask. The explore provider takes a
            // ChannelProfileRepository, and the message-centre one takes a
            // ChannelProfileRepositoryImpl.
            providers.put(com.evletix.mobile.android.web.viewmodel.WebViewViewModel.class, () -> new com.evletix.mobile.android.web.viewmodel.WebViewViewModel(io, Dispatchers.getMain(),
                    java.util.Set.of(new com.evletix.mobile.android.platform.explore.contextprovider.ExploreContextProvider(io,
                                    new com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepository(), DigitalIdRepository::new),
                            new com.evletix.mobile.android.dashboard.messaging.contextprovider.MessageCenterContextProvider(io, new ChannelProfileRepositoryImpl(), DigitalIdRepository::new))));
            // the AML review
            providers.put(com.evletix.mobile.android.dashboard.aml.viewmodel.AMLReviewInfoViewModel.class, () -> {
                // Everything in this lambda is made per view model. repo and profile are shared
                // among that view model's use cases, and the modify use case wraps the same create
                // use case the view model holds.
                com.evletix.mobile.android.dashboard.aml.repo.AMLRepository repo = new com.evletix.mobile.android.dashboard.aml.repo.AMLReviewInfoRepoImpl(
                        new com.evletix.mobile.android.dashboard.analytics.salesforce.service.SalesforceServiceImpl(services),
                        new com.evletix.mobile.android.dashboard.aml.service.FileUploaderImpl(services), io);
                // PersonalInfoMapper and ExtractContactInfoUseCase each read time through
                // ClockFactory's clock.
                com.evletix.mobile.android.dashboard.aml.usecases.CustomerProfileInfoUseCases profile = new com.evletix.mobile.android.dashboard.aml.usecases.CustomerProfileInfoUseCases(
                        new com.evletix.mobile.android.dashboard.aml.usecases.PersonalInfoMapper(ClockFactory.getClock()),
                        new com.evletix.mobile.android.dashboard.aml.usecases.ExtractContactInfoUseCase(ClockFactory.getClock()),
                        new com.evletix.mobile.android.dashboard.aml.usecases.AddressMapper(),
                        new com.evletix.mobile.android.dashboard.aml.usecases.ExtractEmploymentDetailsUseCase(),
                        new com.evletix.mobile.android.dashboard.aml.usecases.SourceOfFundsMapper(),
                        new com.evletix.mobile.android.dashboard.aml.usecases.PipInfoMapper());
                com.evletix.mobile.android.dashboard.aml.usecases.CreateUpdateAMLDetailsRequestUseCase create = new com.evletix.mobile.android.dashboard.aml.usecases.CreateUpdateAMLDetailsRequestUseCase(repo, profile, io);
                return new com.evletix.mobile.android.dashboard.aml.viewmodel.AMLReviewInfoViewModel(app, repo, profile, create,
                        new com.evletix.mobile.android.dashboard.aml.usecases.ModifyUpdateAMLDetailsRequestUseCase(create, io),
                        new com.evletix.mobile.android.dashboard.aml.usecases.UpdateContactInfoUseCase(repo, profile, io),
                        new com.evletix.mobile.android.dashboard.aml.usecases.CheckUpdatedPersonalDetailsInfoCompleteUseCase(io),
                        new com.evletix.mobile.android.dashboard.aml.usecases.UpdatePersonalInfoUseCase(repo, profile, io),
                        new com.evletix.mobile.android.dashboard.aml.usecases.CheckUpdatedResidentialInfoCompleteUseCase(io),
                        new com.evletix.mobile.android.dashboard.aml.usecases.UpdateResidentialInfoUseCase(repo, profile, io),
                        new com.evletix.mobile.android.dashboard.aml.usecases.CheckUpdatedPIPInfoCompleteUseCase(io),
                        new com.evletix.mobile.android.dashboard.aml.usecases.UpdatePipInfoUseCase(repo, profile, io),
                        new com.evletix.mobile.android.dashboard.aml.usecases.UpdateSourceOfFundsInfoUseCase(repo, profile, io),
                        new com.evletix.mobile.android.dashboard.aml.usecases.UpdateEmploymentInfoUseCase(repo, profile, io),
                        new com.evletix.mobile.android.dashboard.aml.usecases.ProfileChangeValidator(),
                        singleton.analyticEventHandler());
            });
            // the home shell's survey, vishing, app shortcuts and coach marks
            providers.put(com.evletix.mobile.android.dashboard.survey.viewmodel.SurveyViewModel.class,
                    () -> new com.evletix.mobile.android.dashboard.survey.viewmodel.SurveyViewModel(new com.evletix.mobile.android.dashboard.survey.CheckSurveyUseCase(
                            new com.evletix.mobileframework.android.survey.repo.SurveyRepoImpl(new com.evletix.mobileframework.android.survey.service.SurveyService(services),
                                    new DigitalIdRepository(), io), new DigitalIdRepository(), io), SessionRepositoryFactory.create(), singleton.analyticEventHandler()));
            // One VishingRepository, shared by the awareness and warning view models.
            com.evletix.mobile.android.dashboard.vishing.repository.VishingRepository vishing = new com.evletix.mobile.android.dashboard.vishing.repository.VishingRepositoryImpl(
                    new com.evletix.mobile.android.dashboard.vishing.service.VishingServiceImpl(services), io);
            // The awareness view model reads the app-wide call-state monitor and Firebase Remote
            // Config's default instance.
            providers.put(com.evletix.mobile.android.dashboard.vishing.VishingAwarenessViewModel.class,
                    () -> new com.evletix.mobile.android.dashboard.vishing.VishingAwarenessViewModel(app, new ChannelProfileRepositoryImpl(), vishing,
                            singleton.callStateMonitor(), new com.evletix.mobileframework.util.PreferencesStore(app), ClockFactory.getClock(),
                            com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance(), new com.evletix.mobileframework.android.notifications.AndroidNotifier(), io));
            providers.put(com.evletix.mobile.android.dashboard.vishing.VishingWarningViewModel.class,
                    () -> new com.evletix.mobile.android.dashboard.vishing.VishingWarningViewModel(app, SessionRepositoryFactory.create(), vishing,
                            com.evletix.mobile.android.dashboard.vishing.VishingCacheFactory.provideCache(), new com.evletix.mobileframework.android.notifications.AndroidNotifier()));
            // ShortcutsInitializer gets an empty set of contributions, here and in
            // DashboardListViewModel alike.
            providers.put(com.evletix.mobile.android.dashboard.appshortcuts.ShortcutsViewModel.class, () -> new com.evletix.mobile.android.dashboard.appshortcuts.ShortcutsViewModel(io,
                    new com.evletix.mobile.android.dashboard.appshortcuts.ShortcutsInitializer(Collections.emptySet(), io)));
            providers.put(com.evletix.mobile.android.dashboard.coachmark.viewmodel.CoachMarksViewModel.class,
                    () -> new com.evletix.mobile.android.dashboard.coachmark.viewmodel.CoachMarksViewModel(app, io,
                            new com.evletix.mobile.android.dashboard.coachmark.repo.CoachMarksRepoImpl(io, new ChannelProfileRepositoryImpl(),
                                    new com.evletix.mobileframework.util.PreferencesStore(app)), singleton.analyticEventHandler()));
            // the dashboards list: choosing a dashboard
            providers.put(com.evletix.mobile.android.dashboard.list.DashboardListViewModel.class, () -> new com.evletix.mobile.android.dashboard.list.DashboardListViewModel(app,
                    new ChannelProfileRepositoryImpl(), ModuleRegistry.getInstance(), io,
                    new com.evletix.mobile.android.dashboard.appshortcuts.ShortcutsInitializer(Collections.emptySet(), io),
                    new com.evletix.mobile.android.platform.digime.DigiMeCapabilityImpl(new ChannelProfileRepositoryImpl(), new DeviceRepositoryImpl(),
                            singleton.getRepository(), SessionRepositoryFactory.create(), io),
                    singleton.analyticEventHandler(),
                    new com.evletix.mobile.android.dashboard.hybrid.DashboardUseCase(io, new ChannelProfileRepositoryImpl(), ArContractProvider.getArContract(),
                            ArIntentBuilderProvider.getArIntentBuilder(), new com.evletix.mobile.android.web.builder.WebViewIntentBuilder(app), new DigitalIdRepository(),
                            singleton.environmentConfig, app, new com.evletix.mobile.android.dashboard.hybrid.flowAction.TerritoryWebIntentFactory(
                                    new com.evletix.mobile.android.web.builder.WebViewIntentBuilder(app), SessionRepositoryFactory.create(), singleton.environmentConfig))));
            // the link flow's contact details
            providers.put(com.evletix.mobile.android.platform.link.viewmodel.CardLinkContactDetailsViewModel.class,
                    () -> new com.evletix.mobile.android.platform.link.viewmodel.CardLinkContactDetailsViewModel(app, new ChannelProfileRepositoryImpl(),
                            new com.evletix.mobile.android.platform.link.interactor.LinkCardRepoInteractorImpl(new com.evletix.mobile.android.platform.link.repo.LinkCardRepoImpl(
                                    new com.evletix.mobile.android.platform.link.service.LinkCardServiceImpl(services), io, Dispatchers.getMain()),
                                    new ChannelProfileRepositoryImpl(), com.evletix.mobileframework.android.di.TileRepositoryFactory.create(), io),
                            ModuleRegistry.getInstance(), io));
            // the link flow's banking territories and a territory's sign-in
            providers.put(com.evletix.mobile.android.platform.link.signin.viewmodel.BankingTerritoriesViewModel.class,
                    () -> new com.evletix.mobile.android.platform.link.signin.viewmodel.BankingTerritoriesViewModel(app,
                            new com.evletix.mobile.android.platform.link.repo.BankingTerritoriesRepositoryImpl(new com.evletix.mobile.android.platform.link.service.BankingTerritoriesServiceImpl(services),
                                    com.evletix.mobile.android.platform.api.PlatformApi.PlatformApiFactory.getCache(), io),
                            new com.evletix.mobile.android.platform.link.repo.LinkArProductRepositoryImpl(new com.evletix.mobile.android.platform.link.service.ProductLinkingServiceImpl(services),
                                    new DigitalIdRepository(), new ChannelProfileRepositoryImpl(), com.evletix.mobileframework.android.di.TileRepositoryFactory.create(),
                                    com.evletix.mobile.android.platform.api.PlatformApi.PlatformApiFactory.createBankingTerritoriesRepository(), io),
                            com.evletix.mobile.android.platform.api.PlatformApi.PlatformApiFactory.createBankingTerritoriesRepository(), ModuleRegistry.getInstance(),
                            AnalyticsTrackerImpl.getInstance()));
            providers.put(com.evletix.mobile.android.platform.link.signin.viewmodel.ARBankingSignInViewModel.class,
                    () -> new com.evletix.mobile.android.platform.link.signin.viewmodel.ARBankingSignInViewModel(app, new ChannelProfileRepositoryImpl(),
                            com.evletix.mobileframework.android.di.AuthenticationRepositoryFactory.create(), com.evletix.mobileframework.android.di.ContactsRepositoryFactory.create(app), io));

            // the offer's compliance check
            providers.put(com.evletix.mobile.android.robo.compliancecheck.viewmodel.ComplianceViewModel.class, () -> new com.evletix.mobile.android.robo.compliancecheck.viewmodel.ComplianceViewModel(
                    new com.evletix.wealth.common.features.insights.InsightsAsyncRepositoryImpl(new com.evletix.wealth.common.features.insights.InsightsRemoteService(wealth),
                            MasterCache.getInstance().getCacheInstance(com.evletix.wealth.common.features.insights.InsightsAsyncRepositoryImpl.class), io), app));
            // the customer's profile settings, marketing consents, banking profile details and the dashboard's more menu
            com.evletix.mobile.android.dashboard.survey.CheckSurveyUseCase checkSurvey = new com.evletix.mobile.android.dashboard.survey.CheckSurveyUseCase(
                    new com.evletix.mobileframework.android.survey.repo.SurveyRepoImpl(new com.evletix.mobileframework.android.survey.service.SurveyService(services),
                            new DigitalIdRepository(), io), new DigitalIdRepository(), io);
            // checkSurvey, made once above, is shared by ProfileSettingsViewModel and
            // MoreMenuViewModel, while the home shell's SurveyViewModel builds its own.
            providers.put(com.evletix.mobile.android.dashboard.customer.viewmodel.ProfileSettingsViewModel.class,
                    () -> new com.evletix.mobile.android.dashboard.customer.viewmodel.ProfileSettingsViewModel(io, Dispatchers.getMain(), app,
                            singleton.analyticEventHandler(), singleton.pingAuthenticator(), new ChannelProfileRepositoryImpl(), checkSurvey,
                            new com.evletix.mobile.android.platform.trustedperson.TrustedPersonEntry()));
            providers.put(com.evletix.mobile.android.dashboard.customer.viewmodel.MarketingConsentsViewModel.class,
                    () -> new com.evletix.mobile.android.dashboard.customer.viewmodel.MarketingConsentsViewModel(app,
                            new com.evletix.mobile.android.web.builder.WebViewIntentBuilder(app), singleton.environmentConfig, io, new DeviceRepositoryImpl(),
                            SessionRepositoryFactory.create()));
            providers.put(com.evletix.mobile.android.dashboard.customer.viewmodel.BankingProfileDetailsViewModel.class,
                    () -> new com.evletix.mobile.android.dashboard.customer.viewmodel.BankingProfileDetailsViewModel(app, singleton.getRepository(),
                            new com.evletix.mobile.android.web.builder.WebViewIntentBuilder(app), singleton.environmentConfig, io, new DeviceRepositoryImpl(),
                            AnalyticsDiModule.Companion.provideCacheStore()));
            // The join: the more menu's profile header opens profile settings through ProfileSettingsIntentFactory (its CustomerProfileIntentBuilder).
            providers.put(com.evletix.mobile.android.dashboard.moremenu.MoreMenuViewModel.class, () -> {
                // One DigiMeCapabilityImpl per more-menu view model, shared by its DigiMe item and
                // by the view model itself.
                com.evletix.mobile.android.platform.digime.DigiMeCapabilityImpl digiMe = new com.evletix.mobile.android.platform.digime.DigiMeCapabilityImpl(
                        new ChannelProfileRepositoryImpl(), new DeviceRepositoryImpl(), singleton.getRepository(), SessionRepositoryFactory.create(), io);
                // Eight items in a Set.of, which fixes no order; the view model also gets the
                // app-wide marketing consent from getMarketingConsent().
                return new com.evletix.mobile.android.dashboard.moremenu.MoreMenuViewModel(app, java.util.Set.of(
                        new com.evletix.mobile.android.dashboard.moremenu.item.DashboardsMoreMenuItem(),
                        new com.evletix.mobile.android.dashboard.moremenu.item.DigiMeMoreMenuItem(app, digiMe, io),
                        new com.evletix.mobile.android.dashboard.moremenu.item.OneTrustMoreMenuItem(),
                        new com.evletix.mobile.android.dashboard.moremenu.item.SignOutMoreMenuItem(),
                        new com.evletix.mobile.android.platform.moremenu.DevicesMoreMenuItem(app),
                        new com.evletix.mobile.android.platform.moremenu.SettingsMoreMenuItem(),
                        new com.evletix.mobile.android.platform.moremenu.SignInPreferencesMoreMenuItem(ModuleRegistry.getInstance()),
                        new com.evletix.mobile.android.platform.moremenu.TermsAndConditionsMoreMenuItem()),
                        new DigitalIdRepository(), new com.evletix.mobile.android.dashboard.customer.ProfileSettingsIntentFactory(app), checkSurvey,
                        new com.evletix.mobile.android.dashboard.moremenu.MoreMenuCallbackHolder(), SessionRepositoryFactory.create(), singleton.analyticEventHandler(),
                        singleton.getMarketingConsent(), digiMe);
            });
            // ActivityC keeps this map for the rest of its life.
            return providers;
        }

        @Override
        public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            // Hilt looks up a view model's provider by class in this map.
            return providers;
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            // Empty, which matches keys() marking every view model as not assisted.
            return java.util.Collections.emptyMap();
        }
    }

    /** A service's component: the push service's notifier. */
    static final class ServiceC implements dagger.hilt.android.components.ServiceComponent,
            com.evletix.wealth.pushnotifications.My360PushNotificationServiceInjector, GeneratedComponent {
        @Override
        public void injectMy360PushNotificationService(com.evletix.wealth.pushnotifications.My360PushNotificationService service) {
            // A new AndroidNotifier for each service injected.
            com.evletix.wealth.pushnotifications.My360PushNotificationService_MembersInjector.injectNotificationManager(service,
                    new com.evletix.mobileframework.android.notifications.AndroidNotifier());
        }
    }

    /** A view's component: the pre-login view's plug-in actions; the platform's explore centre is a minimal one. */
    static final class ViewC implements dagger.hilt.android.components.ViewComponent,
            com.evletix.mobileframework.android.prelogin.view.PreLoginViewInjector, GeneratedComponent {
        @Override
        public void injectPreLoginView(com.evletix.mobileframework.android.prelogin.view.PreLoginView view) {
            // ViewC holds no application of its own, so it takes the application from the view's
            // context.
            Application app = (Application) view.getContext().getApplicationContext();
            // No primary action; the secondary action is the plug-in set, built anew for each
            // view.
            com.evletix.mobileframework.android.prelogin.view.PreLoginViewMembersInjector.setPrimaryAction(view, Optional.absent());
            com.evletix.mobileframework.android.prelogin.view.PreLoginViewMembersInjector.setSecondaryAction(view, Optional.of(preLoginPlugins(app)));
        }

        /** The program's pre-login plug-ins (the view's secondary actions, get-started's items). */
        static java.util.Set<com.evletix.mobile.android.platform.api.plugin.PreLoginPlugin> preLoginPlugins(Application app) {
            // Static and with no SingletonC at hand, so it reads
            // EnvironmentConfigProvider.getConfig() itself; GetStartedV2ViewModel's provider calls
            // it too.
            return java.util.Set.of(
                    new com.evletix.mobile.android.platform.plugin.login.ExploreCenterPreLoginActionItemPlugin(new com.evletix.mobile.android.platform.explore.ExploreFlowAction(
                            Dispatchers.getIO(), new com.evletix.mobile.android.web.builder.WebViewIntentBuilder(app), EnvironmentConfigProvider.getConfig(),
                            SessionRepositoryFactory.create()), AnalyticsTrackerImpl.getInstance()));
        }
    }
}

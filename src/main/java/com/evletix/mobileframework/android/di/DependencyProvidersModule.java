/*
 * Supplies the objects that the injection factories in this package hand out, with one static
 * method per type. Each method either returns a value obtained elsewhere or builds a fresh object.
 * Methods taking an Application use it to build Android, Google Play services or HMS clients tied
 * to that application. Each factory class in this package calls one of these methods and rejects a
 * null result, so a method returning null surfaces there as a NullPointerException.
 */
package com.evletix.mobileframework.android.di;

import android.app.Application;
import android.app.TaskStackBuilder;
import android.webkit.CookieManager;

import com.zaltevo.engage.core.EngageApp;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.evletix.mobileframework.android.container.deeplink.DeepLinkHolder;
import com.evletix.mobileframework.android.container.module.ModuleProvider;
import com.evletix.mobileframework.android.container.module.ModuleRegistry;
import com.evletix.mobileframework.android.environmentswitcher.repo.EnvironmentConfig;
import com.evletix.mobileframework.android.environmentswitcher.repo.EnvironmentConfigProvider;
import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository;
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl;
import com.evletix.mobileframework.clock.Clock;
import com.evletix.mobileframework.clock.ClockFactory;
import com.evletix.mobileframework.communication.firebase.api.FirebaseApi;
import com.evletix.mobileframework.communication.huawei.repo.HuaweiTokenRepository;
import com.evletix.mobileframework.communication.huawei.repo.HmsTokenRepo;
import com.evletix.mobileframework.library.communication.ISbgServices;
import com.evletix.mobileframework.library.communication.SbgServicesFactory;
import com.evletix.mobileframework.library.config.ConfigRepositoryFactory;
import com.evletix.mobileframework.library.config.IConfigRepository;
import com.evletix.mobileframework.library.contacts.ContactsRepoFactory;
import com.evletix.mobileframework.library.contacts.IContactsRepository;
import com.evletix.mobileframework.library.logging.Log;
import com.evletix.mobileframework.library.observer.ISbgObserverHandler;
import com.evletix.mobileframework.library.observer.SbgObserverHandler;
import com.evletix.mobileframework.library.profile.AuthenticationRepoFactory;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.library.profile.IUserRepository;
import com.evletix.mobileframework.library.profile.MutableDigitalIdRepository;
import com.evletix.mobileframework.library.profile.UserRepoFactory;
import com.evletix.mobileframework.library.security.IAuthenticationRepository;
import com.evletix.mobileframework.session.SessionController;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.mobileframework.session.SessionProvider;
import com.evletix.mobileframework.tile.repo.TileRepository;
import com.evletix.mobileframework.tile.repo.TileRepositoryImpl;
import com.evletix.mobileframework.util.PreferencesStore;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;

public abstract class DependencyProvidersModule {
    /**
     * The primary context is Dispatchers.IO, the dispatcher sized for blocking I/O work.
     */
    public static CoroutineContext providePrimaryCoroutineContext() {
        return Dispatchers.getIO();
    }

    /**
     * Dispatchers.Main needs a main-thread dispatcher, such as the Android coroutines artifact, on
     * the classpath, or it fails when first used.
     */
    public static CoroutineContext provideSecondaryCoroutineContext() {
        return Dispatchers.getMain();
    }

    public static ISbgObserverHandler provideObserverHandler() {
        return SbgObserverHandler.getInstance();
    }

    public static ModuleProvider provideContainerModule() {
        return ModuleRegistry.getInstance();
    }

    /**
     * This method and provideSessionData call two different SessionRepositoryFactory methods,
     * buildRepository and create, and expose them under different types.
     */
    public static SessionController provideSession() {
        return SessionRepositoryFactory.buildRepository();
    }

    public static SessionProvider provideSessionData() {
        return SessionRepositoryFactory.create();
    }

    /**
     * Returns the static INSTANCE field, so every call yields the same object.
     */
    public static DeepLinkHolder provideDeepLinkHandler() {
        return DeepLinkHolder.INSTANCE;
    }

    public static ISbgServices provideServices() {
        return SbgServicesFactory.getService();
    }

    // Returns null when the WebView provider is unavailable
    public static CookieManager provideCookieManager() {
            try {
                return CookieManager.getInstance();
            } catch (Exception e) {
                Log.error("Error getting CookieManager instance", e);
            }
            return null;
    }

    /**
     * Each call asks Google Play services' LocationServices for a fused location client tied to
     * the given Application.
     */
    public static FusedLocationProviderClient provideFusedLocationClient(Application application) {
            return LocationServices.getFusedLocationProviderClient(application);
    }

    /**
     * Same shape as the Google Play services version, but uses the HMS location library and
     * returns its own FusedLocationProviderClient type.
     */
    public static com.huawei.hms.location.FusedLocationProviderClient provideHuaweiFusedLocationClient(Application application) {
            return com.huawei.hms.location.LocationServices.getFusedLocationProviderClient(application);
    }

    /**
     * Returns the Kotlin companion object itself, not an EngageApp instance.
     */
    public static EngageApp.Companion provideEngageCompanion() {
        return EngageApp.Companion;
    }

    /**
     * Builds a new, empty TaskStackBuilder per call, so callers never share back-stack state.
     */
    public static TaskStackBuilder provideTaskStackBuilder(Application application) {
        return TaskStackBuilder.create(application);
    }

    public static Clock provideClock() {
        return ClockFactory.create();
    }

    /**
     * A new FirebaseApi on each call; the methods below that use new likewise return a fresh
     * object every time.
     */
    public static FirebaseApi provideFirebaseApi() {
        return new FirebaseApi();
    }

    public static IUserRepository provideUserRepository() {
        return UserRepoFactory.getRepository();
    }

    /**
     * Declared as MutableDigitalIdRepository but built as a new DigitalIdRepository on every call.
     */
    public static MutableDigitalIdRepository provideDigitalIdRepository() {
        return new DigitalIdRepository();
    }

    public static IAuthenticationRepository provideAuthenticationRepository() {
        return AuthenticationRepoFactory.getRepository();
    }

    public static IContactsRepository provideContactsRepository(Application application) {
        return ContactsRepoFactory.getContactsRepository(application);
    }

    public static EnvironmentConfig provideEnvironmentRepository() {
        return EnvironmentConfigProvider.getConfig();
    }

    public static IConfigRepository provideConfigRepository() {
        return ConfigRepositoryFactory.getRepository();
    }

    /**
     * A new PreferencesStore over the Application on each call.
     */
    public static PreferencesStore provideAppUtils(Application application) {
        return new PreferencesStore(application);
    }

    public static TileRepository provideTileRepository() {
        return new TileRepositoryImpl();
    }

    public static IChannelProfileRepository provideChannelProfileRepository() {
        return new ChannelProfileRepositoryImpl();
    }

    public static HuaweiTokenRepository provideHuaweiRepository() {
        return new HmsTokenRepo();
    }

}

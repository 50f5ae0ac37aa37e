/*
 * Builds a new UserRepository on each call from the shared ProfileCache, a preferences store and a
 * fingerprint helper bound to the application context, and a cache instance that MasterCache looks
 * up by a private marker type.
 */
package com.evletix.mobileframework.library.profile;

import androidx.annotation.NonNull;

import com.evletix.mobileframework.android.login.fingerprint.FingerprintAuthHelper;
import com.evletix.mobileframework.library.cache.MasterCache;
import com.evletix.mobileframework.library.config.ConfigRepositoryFactory;
import com.evletix.mobileframework.util.PreferencesStore;

public final class UserRepoFactory {

    private UserRepoFactory() {}

    @NonNull
    public synchronized static IUserRepository getRepository() {
        return new UserRepository(ProfileCache.getInstance(),new PreferencesStore(ConfigRepositoryFactory.getRepository().getAppContext()),new FingerprintAuthHelper(ConfigRepositoryFactory.getRepository().getAppContext()),MasterCache.getInstance().getCacheInstance(FeatureCacheToken.class));
    }

    /**
     * An empty type used only as the key for this factory's MasterCache lookup; because it is
     * private, no other class can name that key.
     */
    private interface FeatureCacheToken {

    }


}

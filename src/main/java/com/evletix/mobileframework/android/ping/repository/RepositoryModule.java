/*
 * Holds one RepositoryProviders instance, exposed through the interface constant providers, whose
 * methods build the cache, session store and jose4j objects that the static factory classes in
 * this package fetch and null-check.
 */
package com.evletix.mobileframework.android.ping.repository;

import com.evletix.mobileframework.library.cache.ISbgCache;
import com.evletix.mobileframework.library.cache.MasterCache;
import com.evletix.mobileframework.session.SessionProvider;
import com.evletix.mobileframework.session.SessionRepositoryFactory;

public interface RepositoryModule {
    public static final RepositoryProviders providers = RepositoryProviders.instance;

    final class RepositoryProviders {
        /**
         * Created eagerly; the private constructor keeps it the only instance.
         */
        static final RepositoryProviders instance = new RepositoryProviders();

        private RepositoryProviders() {
        }

        public final ISbgCache provideCache() {
            // The cache is looked up using the DevicesCache class as its key.
            return MasterCache.INSTANCE.getCacheInstance(DevicesCache.class);
        }

        public final SessionProvider provideSessionStore() {
            return SessionRepositoryFactory.create();
        }

        /**
         * Each call returns a new JsonWebSignature, and the method below a new empty
         * JsonWebKeySet, so this holder keeps no state between callers.
         */
        public final org.jose4j.jws.JsonWebSignature provideJsonWebSignature() {
            return new org.jose4j.jws.JsonWebSignature();
        }

        public final org.jose4j.jwk.JsonWebKeySet provideJsonWebKey() {
            return new org.jose4j.jwk.JsonWebKeySet();
        }
    }
}

package com.evletix.mobileframework.android.ping.repository;

/**
 * Static factory. Each call returns a newly built key object.
 */
public abstract class JsonWebKeyProvider implements dagger.internal.d {
    public static org.jose4j.jwk.d provideJsonWebKey() {
        return (org.jose4j.jwk.d) dagger.internal.c.c(RepositoryModule.providers.provideJsonWebKey());
    }
}

/*
 * Dagger factory returning a new, empty jose4j JsonWebKeySet from RepositoryModule, rejecting a
 * null result via checkNotNullFromProvides.
 */
package com.evletix.mobileframework.android.ping.repository;

public abstract class JsonWebKeyProvider implements dagger.internal.Factory {
    public static org.jose4j.jwk.JsonWebKeySet provideJsonWebKey() {
        return (org.jose4j.jwk.JsonWebKeySet) dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryModule.providers.provideJsonWebKey());
    }
}

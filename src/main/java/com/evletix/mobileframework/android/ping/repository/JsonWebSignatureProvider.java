/*
 * Dagger factory returning a fresh jose4j JsonWebSignature from RepositoryModule on every call,
 * with a null check on the provided value.
 */
package com.evletix.mobileframework.android.ping.repository;

public abstract class JsonWebSignatureProvider implements dagger.internal.Factory {
    public static org.jose4j.jws.JsonWebSignature provideJsonWebSignature() {
        return (org.jose4j.jws.JsonWebSignature) dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryModule.providers.provideJsonWebSignature());
    }
}

/*
 * Dagger factory returning the SessionProvider built by SessionRepositoryFactory.create via
 * RepositoryModule, throwing if that call yields null.
 */
package com.evletix.mobileframework.android.ping.repository;

public abstract class SessionStoreProvider implements dagger.internal.Factory {
    public static com.evletix.mobileframework.session.SessionProvider provideSessionStore() {
        return (com.evletix.mobileframework.session.SessionProvider) dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryModule.providers.provideSessionStore());
    }
}

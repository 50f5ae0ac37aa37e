/*
 * Static provider that gets the AppAuth service configuration for a PingContext from PingModule,
 * and throws if that result is null.
 */
package com.evletix.mobileframework.android.ping;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AuthConfigurationProvider implements Factory {
    public static net.openid.appauth.AuthorizationServiceConfiguration provideAuthConfiguration(PingContext clientConstants){
        return Preconditions.checkNotNullFromProvides(PingModule.Companion.provideServiceConfiguration(clientConstants));
    }
}

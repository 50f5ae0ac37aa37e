/*
 * Dagger factory helper that returns the AppAuth service configuration built from a
 * DiscoveryContext, and fails if DiscoveryModule.Providers yields null.
 */
package com.evletix.wealth.my360.products.thirdparty.discovery.oauth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AuthServiceModule implements Factory {
    public static net.openid.appauth.AuthorizationServiceConfiguration provideAuthService(DiscoveryContext context) {
        return (net.openid.appauth.AuthorizationServiceConfiguration) Preconditions.checkNotNullFromProvides(DiscoveryModule.Providers.createServiceConfiguration(context));
    }
}

/*
 * Static provider that builds an AppAuthConfiguration from a CustomTabPolicy through PingModule,
 * and throws if that result is null.
 */
package com.evletix.mobileframework.android.ping;

import com.evletix.mobileframework.android.ping.util.CustomTabPolicy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AuthorizationServiceProvider implements Factory {
    public static net.openid.appauth.AppAuthConfiguration provideAuthorizationService(CustomTabPolicy customTabPolicy) {
        return Preconditions.checkNotNullFromProvides(PingModule.Companion.provideAppAuthConfiguration(customTabPolicy));
    }
}

/*
 * Static provider that builds an AppAuth AuthorizationService from the Application and an
 * AppAuthConfiguration through PingModule, and throws if that result is null.
 */
package com.evletix.mobileframework.android.ping;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AuthStateProvider implements Factory {

    public static net.openid.appauth.AuthorizationService provideAuthState(Application context, net.openid.appauth.AppAuthConfiguration authorizationService) {
        return Preconditions.checkNotNullFromProvides(PingModule.Companion.provideAuthorizationService(context, authorizationService));
    }
}

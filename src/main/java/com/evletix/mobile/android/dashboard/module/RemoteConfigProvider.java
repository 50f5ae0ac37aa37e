/*
 * Supplies the Remote Config instance from DashboardModule.provideRemoteConfig, passed through
 * checkNotNullFromProvides so a null result fails at once.
 */
package com.evletix.mobile.android.dashboard.module;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public abstract class RemoteConfigProvider implements dagger.internal.Factory {

    public static FirebaseRemoteConfig provideRemoteConfigInstance() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(DashboardModule.provideRemoteConfig());
    }
}

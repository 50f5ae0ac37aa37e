/*
 * Supplies the Set returned by PlatformApiFactory.getDeviceSettingsItems, with no inputs; a null
 * set throws NullPointerException.
 */
package com.evletix.mobile.android.platform.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public abstract class ServicesSetModule implements Factory {

    public static Set provideServicesSet() {
        return (Set) Preconditions.checkNotNullFromProvides(PlatformApi.PlatformApiFactory.getDeviceSettingsItems());
    }
}

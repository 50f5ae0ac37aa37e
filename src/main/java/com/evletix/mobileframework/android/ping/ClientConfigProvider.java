/*
 * Static provider that returns PingModule's PingContext and throws if that context is null.
 */
package com.evletix.mobileframework.android.ping;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ClientConfigProvider implements Factory {
    public static PingContext provideClientConfig() {
        return Preconditions.checkNotNullFromProvides(PingModule.Companion.providePingContext());
    }
}

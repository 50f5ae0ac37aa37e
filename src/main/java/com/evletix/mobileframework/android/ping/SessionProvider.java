/*
 * Static provider that returns PingModule's PingStateCache and throws if that cache is null.
 */
package com.evletix.mobileframework.android.ping;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SessionProvider implements Factory {
    public static PingStateCache provideSession(){
        return Preconditions.checkNotNullFromProvides(PingModule.Companion.providePingStateCache());
    }
}

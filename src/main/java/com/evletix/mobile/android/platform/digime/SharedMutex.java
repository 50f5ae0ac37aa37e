/*
 * Holds one static coroutine Mutex, created unlocked, that every caller of getMutex shares.
 */
package com.evletix.mobile.android.platform.digime;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public abstract class SharedMutex {

    private static final Mutex mutex = MutexKt.Mutex(false);

    public static final Mutex getMutex() {
        return mutex;
    }
}

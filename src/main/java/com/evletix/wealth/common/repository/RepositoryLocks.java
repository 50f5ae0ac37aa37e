/*
 * Holds one coroutine mutex, created unlocked when the class loads, which every caller of getMutex
 * shares.
 */
package com.evletix.wealth.common.repository;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public abstract class RepositoryLocks {

    private static final Mutex mutex = MutexKt.Mutex(false);

    public static final Mutex getMutex() {
        return RepositoryLocks.mutex;
    }
}

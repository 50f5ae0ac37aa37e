package com.evletix.mobile.android.platform.link.repo;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * Repository single access helper
 */

public abstract class RepoLock {
    /**
     * Single access mutex
     */
    private static final Mutex mutex = MutexKt.Mutex(false);

    /**
     * Single access mutex
     */
    public static final Mutex getMutex() {
        // Always the same static instance, so every caller shares one lock, created unlocked.
        return mutex;
    }
}

/*
 * Looks up the SessionRepository through Hilt's PingRepositoryProvider entry point on the
 * application context on each call, and exposes one shared ReentrantLock.
 */
package com.evletix.mobileframework.android.ping.repository;

import com.evletix.mobileframework.android.ping.PingRepositoryProvider;
import com.evletix.mobileframework.util.AppUtil;

import java.util.concurrent.locks.ReentrantLock;

import dagger.hilt.EntryPoints;

public abstract class SessionRepositoryProvider {

    /**
     * This class only exposes the lock; it never acquires it itself.
     */
    public static final ReentrantLock lock = new ReentrantLock();

    public static final SessionRepository provideSessionRepository() {
        return EntryPoints.get(AppUtil.getAppContext2(), PingRepositoryProvider.class).getRepository();
    }

    public static final ReentrantLock getLock() {
        return lock;
    }

}

/*
 * Holds one process-wide ReentrantLock that callers share through a static getter.
 */
package com.evletix.mobileframework.tile.repo;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public abstract class RepoLock
{
    private static final Lock lock = new ReentrantLock();

    public static final Lock getLock()
    {
        return lock;
    }
}

/*
 * Keeps up to cacheLimit entries in an LruCache, with an optional expiry instant per key in a
 * separate map. Expiry is checked lazily: only get compares the stored instant with the clock and
 * removes a stale entry. Every removal from the LRU, whether by eviction, replacement, remove or
 * flush, also drops that key's expiry through entryRemoved, so the two maps stay in step. All
 * public methods synchronize on the cache instance.
 */
package com.evletix.mobileframework.library.cache

import androidx.annotation.VisibleForTesting
import androidx.collection.ArrayMap
import androidx.collection.LruCache

import com.evletix.mobileframework.clock.Clock
import com.evletix.mobileframework.clock.ClockFactory

import java.util.concurrent.TimeUnit

import kotlin.math.abs

class SbgCache<K : Any, V : Any>
@VisibleForTesting constructor(cacheLimit: Int, private val clock: Clock) : ISbgCache<K, V> {

    private val expirationTime = ArrayMap<K, Long>()
    private val cache = LruCacheOnRemoved<K, V>(cacheLimit, expirationTime)

    constructor(cacheLimit: Int) : this(cacheLimit, ClockFactory.create())

    @Synchronized
    override fun flush() {
        cache.evictAll()
    }

    @Synchronized
    override fun get(key: K): V? = cache[key].also {
        expirationTime[key]?.let {
            // An entry expires exactly at its stored instant: set at 1000 ms with a 2 second
            // lifetime stores 3000, and a get at 3000 returns null.
            if (clock.elapsedRealtimeMillis() >= it) {
                remove(key)
                return null
            }
        }
    }

    @Synchronized
    override fun put(key: K, value: V) = set(key, value)

    @Synchronized
    override fun remove(key: K) = cache.remove(key)

    @Synchronized
    override fun set(key: K, value: V) = cache.put(key, value)

    @Synchronized
    override fun size() = cache.size()

    @Synchronized
    override fun put(key: K, value: V, timeToLive: Long, unit: TimeUnit) =
        set(key, timeToLive, unit, value)

    @Synchronized
    override fun set(key: K, timeToLive: Long, unit: TimeUnit, value: V): V? {
        // Store the value first: replacing an entry clears its expiration time.
        val previous = set(key, value)
        // abs makes a negative lifetime count as a positive one, so -5 seconds also expires 5000
        // ms later.
        expirationTime[key] = clock.elapsedRealtimeMillis() + unit.toMillis(abs(timeToLive))
        return previous
    }

    /** An [LruCache] that drops the expiration time of every entry it removes. */
    private class LruCacheOnRemoved<K : Any, V : Any>(
        maxSize: Int,
        private val expirationTimePerEntry: MutableMap<K, Long>,
    ) : LruCache<K, V>(maxSize) {
        override fun entryRemoved(evicted: Boolean, key: K, oldValue: V, newValue: V?) {
            super.entryRemoved(evicted, key, oldValue, newValue)
            expirationTimePerEntry.remove(key)
        }
    }
}

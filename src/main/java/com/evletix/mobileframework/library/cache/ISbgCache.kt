package com.evletix.mobileframework.library.cache

import java.util.concurrent.TimeUnit

import kotlin.time.Duration

/**
 * A cache of V values keyed by K that can also be flushed. K and V are non-null types, so a null
 * result from get, set, put or remove only ever means there was no entry for the key. The timed
 * forms take the time to live in any TimeUnit and keep it as milliseconds, and the Duration
 * extension below drops any part under a millisecond, so 1500 microseconds is kept as 1 ms.
 */
interface ISbgCache<K : Any, V : Any> : IBaseCache {

    /**
     * Retrieves the value associated with [key].
     *
     * @param key The key used to identify the cached value.
     * @return The value associated with the key or `null` if not present.
     */
    operator fun get(key: K): V?

    /**
     * Associates [value] with the specified [key] in the cache.
     *
     * Any previous value with the same key will be replaced.
     *
     * @param key The key used to reference the value in the cache.
     * @param value The data to cache.
     * @return The previous value associated with the key, or null if absent.
     */
    operator fun set(key: K, value: V): V?

    /**
     * Associates [value] with the specified [key] in the cache.
     *
     * Any previous value with the same key will be replaced.
     *
     * @param key The key used to reference the value in the cache.
     * @param value The data to cache.
     * @return The previous value associated with the key, or null if absent.
     */
    fun put(key: K, value: V): V?

    /**
     * Associates [value] with the specified [key] in the cache and will be removed after
     * the time out specified. The time to live will be converted to milliseconds.
     *
     * Any previous value with the same key will be replaced.
     *
     * @param key The key used to reference the value in the cache.
     * @param timeToLive The time to live for the value in the cache.
     * @param unit The unit of time to use for the [timeToLive].
     * @param value The data to cache.
     * @return The previous value associated with the key, or null if absent.
     */
    fun set(key: K, timeToLive: Long, unit: TimeUnit, value: V): V?

    /**
     * Associates [value] with the specified [key] in the cache and will be removed after
     * the time out specified. The time to live will be converted to milliseconds.
     *
     * Any previous value with the same key will be replaced.
     *
     * @param key The key used to reference the value in the cache.
     * @param value The data to cache.
     * @param timeToLive The time to live for the value in the cache.
     * @param unit The unit of time to use for the [timeToLive].
     * @return The previous value associated with the key, or null if absent.
     */
    fun put(key: K, value: V, timeToLive: Long, unit: TimeUnit): V?

    /**
     * Removes the value associated with [key] from the cache.
     *
     * @param key The key identifying the value to remove.
     * @return The previous value associated with the key, or null if absent.
     */
    fun remove(key: K): V?

    /**
     * Gets the current count of items in the cache.
     *
     * @return The count of items currently in the cache.
     */
    fun size(): Int
}

/**
 * Associates [value] with the specified [key] in the cache for the given [timeToLive],
 * which is stored in whole milliseconds.
 *
 * @return The previous value associated with the key, or null if absent.
 */
fun <K : Any, V : Any> ISbgCache<K, V>.set(key: K, timeToLive: Duration, value: V): V? =
    set(key, timeToLive.inWholeMilliseconds, TimeUnit.MILLISECONDS, value)

package com.evletix.mobileframework.library.cache

import androidx.collection.ArrayMap
import androidx.collection.ArraySet


private const val DEFAULT_CACHE_LIMIT = 5

/**
 * The manager for ensuring that all the caches are flushed.
 * When utilizing memory caches we should always make sure to register it here.
 */
object MasterCache {
    private val baseCaches = ArraySet<IBaseCache>()
    private val sbgCaches = ArrayMap<Class<*>, ISbgCache<*, *>>()

    @JvmStatic
    fun getInstance() = this

    /**
     * Counts only registerCache entries, not the typed caches.
     */
    val subCacheCount get() = baseCaches.size

    /**
     * Flush all of the registered caches.
     */
    fun flush() {
        // Both registries are copied under the lock and flushed outside it, so a slow
        // flush never holds MasterCache's lock. The registrations are kept for later flushes.
        val (sbgCachesToFlush, baseCachesToFlush) = synchronized(this) {
            ArrayList(sbgCaches.values) to ArraySet(baseCaches)
        }
        sbgCachesToFlush.forEach { it.flush() }
        baseCachesToFlush.forEach { it.flush() }
    }

    /**
     * Get a cache instance for a specific type of object and a default cache set size.
     *
     * @param typeToken The type of token to get a cache instance for.
     * @return A cache instance for a specific type of object.
     */
    fun <K : Any, V : Any> getCacheInstance(typeToken: Class<*>) =
        getCacheInstance<K, V>(typeToken, DEFAULT_CACHE_LIMIT)

    /**
     * Get a cache instance for a specific type of object.
     *
     * @param typeToken The type of object to get a cache instance for.
     * @param cacheEntryLimit The size of the cache to use or retrieve.
     * @return A cache instance for a specific type of object.
     */
    @Synchronized
    fun <K : Any, V : Any> getCacheInstance(typeToken: Class<*>, cacheEntryLimit: Int): ISbgCache<K, V> {
        // The first cache made for a Class is kept; later calls get it whatever their
        // cacheEntryLimit or K and V.
        @Suppress("UNCHECKED_CAST")
        return sbgCaches.getOrPut(typeToken) { SbgCache<K, V>(cacheEntryLimit) } as ISbgCache<K, V>
    }

    /**
     * Register a sub cache/general cache with the master cache.
     * This does not apply for registering [ISbgCache] instances,
     * use [getCacheInstance] to register a cache.
     * However if an [ISbgCache] instance is registered it will flush.
     *
     * @param [baseCache] The sub cache to register.
     */
    @Synchronized
    fun <C : IBaseCache> registerCache(baseCache: C): C {
        return baseCache.also { baseCaches.add(it) }
    }
}

package com.evletix.mobileframework.library.cache

/**
 * Caches passed to MasterCache.registerCache are flushed when MasterCache.flush runs.
 */
interface IBaseCache {
    /** Clear the cache and release it's memory. */
    fun flush()
}

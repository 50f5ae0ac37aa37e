package com.evletix.mobile.android.robo.cache

import com.evletix.mobileframework.library.cache.IBaseCache
import com.evletix.mobileframework.library.cache.MasterCache

/**
 * ID-only deduplication cache.
 *
 * Registered with [MasterCache] when obtained through [getInstance].
 */
class RecentIdCache private constructor() : IBaseCache {

    companion object {
        private val INSTANCE = RecentIdCache()

        fun getInstance(): RecentIdCache =
            MasterCache.getInstance().registerCache(INSTANCE)
    }

    /**
     * Lookups scan the whole list, and it grows with every new id until flush is called.
     */
    private val seenIds = ArrayList<Long>()

    /**
     * Returns true if [id] was already seen (caller should skip), false if it is
     * new (caller should process it). A new [id] is marked as seen; a null [id]
     * is never a duplicate.
     */
    fun isDuplicate(id: Long?): Boolean {
        if (id == null) return false
        // The check and the insert are one step, so only the first call for an id returns false.
        return if (id in seenIds) {
            true
        } else {
            seenIds.add(id)
            false
        }
    }

    /**
     * Clears all entries from the cache.
     */
    override fun flush() {
        seenIds.clear()
    }
}

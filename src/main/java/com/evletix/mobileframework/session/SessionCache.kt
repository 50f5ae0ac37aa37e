/*
 * Holds the session's access, refresh and id tokens plus two flags, and registers one shared
 * instance with the master cache so that a master flush can reset them.
 */
package com.evletix.mobileframework.session

import com.evletix.mobileframework.library.cache.IBaseCache
import com.evletix.mobileframework.library.cache.MasterCache

/**
 * Framework-owned cache of core session fields.
 */
internal class SessionCache : IBaseCache {
    var accessToken: String? = null
    var refreshToken: String? = null
    var idToken: String? = null
    var strongAuthLogin: Boolean = false
    var logoutRequired: Boolean = true

    /**
     * Restores the same defaults the fields start with, so logoutRequired returns to true after
     * each flush.
     */
    override fun flush() {
        accessToken = null
        refreshToken = null
        idToken = null
        strongAuthLogin = false
        logoutRequired = true
    }

    internal companion object SessionCacheProvider {
        private val sessionCache = SessionCache()

        internal fun register(): SessionCache =
            MasterCache.getInstance().registerCache(sessionCache)
    }
}

/*
 * Holds one shared login code, session token and refresh token behind a private constructor. The
 * single instance is reached through registeredCache, which registers it with MasterCache on every
 * access, and flush clears all three values.
 */
package com.evletix.mobileframework.android.ping.interapp

import com.evletix.mobileframework.library.cache.IBaseCache
import com.evletix.mobileframework.library.cache.MasterCache

class PingInterAppCache private constructor() : IBaseCache {
    var loginCode: String? = null
        private set

    var sessionToken: String? = null
        private set

    var refreshToken: String? = null
        private set

    override fun flush() {
        loginCode = null
        sessionToken = null
        refreshToken = null
    }

    companion object {
        private val INSTANCE = PingInterAppCache()

        val registeredCache: PingInterAppCache
            get() = MasterCache.getInstance().registerCache(INSTANCE)
    }
}

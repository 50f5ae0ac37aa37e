/*
 * Holds the access, id and refresh tokens, the state, the nonce and the session id for the Ping
 * flow in one process-wide instance that is registered with MasterCache. flush resets every field
 * to an empty string.
 */
package com.evletix.mobileframework.android.ping

import com.evletix.mobileframework.library.cache.IBaseCache
import com.evletix.mobileframework.library.cache.MasterCache

class PingStateCache
    private constructor() : IBaseCache {
        var accessToken: String = ""
        var idToken: String = ""
        var refreshToken: String = ""
        var state: String = ""
        var nonce: String = ""
        var sessionId: String = ""

        override fun flush() {
            accessToken = ""
            idToken = ""
            refreshToken = ""
            state = ""
            nonce = ""
            sessionId = ""
        }

        companion object {
            private val instance = PingStateCache()

            /**
             * Passes the same single companion instance to MasterCache on each call.
             */
            fun getRegisteredInstance(): PingStateCache = MasterCache.getInstance().registerCache(instance)
        }
    }

/*
 * Keeps one Custom Tabs session so sign-in tabs can reuse it. bindCustomTabsService binds to the
 * browser chosen by the AppAuth AuthorizationService. The nested connection is linked back to the
 * manager in init; when it connects, it warms up the client, creates a session and stores it in
 * the cache under a fixed key. On disconnect it flushes the cache, so getSession returns null
 * again and the next bind call binds anew.
 */
package com.evletix.mobileframework.android.ping

import android.content.ComponentName
import android.content.Context
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import com.evletix.mobileframework.library.cache.ISbgCache
import com.evletix.mobileframework.library.cache.MasterCache
import com.evletix.mobileframework.library.logging.Log
import net.openid.appauth.AuthorizationService

class CustomTabSessionManager(
    private val sessionCache: ISbgCache<Int, CustomTabsSession>,
    private val serviceConnection: SessionServiceConnection,
    private val authorizationService: AuthorizationService
) {

    /**
     * Builds the cache from MasterCache, using the private SessionCacheKey class as the lookup
     * token, and creates a new connection.
     */
    @Suppress("Unused")
    internal constructor(authorizationService: AuthorizationService) : this(
        sessionCache = MasterCache.getInstance().getCacheInstance(SessionCacheKey::class.java),
        serviceConnection = SessionServiceConnection(),
        authorizationService = authorizationService
    )

    /**
     * The single cache key for the session; onCustomTabsServiceConnected passes the same number to
     * newSession as the session id.
     */
    private val sessionKey = 404

    init {
        // Must run before any bind; otherwise sessionManager is still null in the callbacks, and
        // the safe calls silently drop the new session.
        serviceConnection.setSessionManager(this)
    }

    fun bindCustomTabsService(context: Context) {
        val packageName = authorizationService.browserDescriptor

        // Binding is skipped when a session is already cached, so repeated calls while connected
        // do not bind again; a null browserDescriptor skips it entirely.
        if (packageName != null && getSession() == null) {
            CustomTabsClient.bindCustomTabsService(
                context,
                packageName.packageName,
                serviceConnection
            )
        }
    }

    fun getSession(): CustomTabsSession? {
        // The nullable cast lets an empty cache return null instead of throwing.
        return sessionCache.get(sessionKey) as CustomTabsSession?
    }

    private fun putSession(session: CustomTabsSession) {
        sessionCache.put(sessionKey, session)
    }

    /**
     * Serves only as a class token for the MasterCache lookup and is never implemented.
     */
    private interface SessionCacheKey

    class SessionServiceConnection : CustomTabsServiceConnection() {
        private var sessionManager: CustomTabSessionManager? = null

        fun setSessionManager(sessionManager: CustomTabSessionManager) {
            this.sessionManager = sessionManager
        }

        override fun onCustomTabsServiceConnected(
            name: ComponentName,
            client: CustomTabsClient
        ) {
            Log.info("Custom tab service connected")
            client.warmup(0L)

            // newSession can return null; nothing is then cached, and getSession keeps returning
            // null.
            val session: CustomTabsSession? = client.newSession(null, 404)
            session?.let {
                sessionManager?.putSession(it)
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            Log.info("Custom tab service disconnected")
            // Flushes the whole cache instance, which holds only the session key in this class.
            sessionManager?.sessionCache?.flush()
        }
    }
}

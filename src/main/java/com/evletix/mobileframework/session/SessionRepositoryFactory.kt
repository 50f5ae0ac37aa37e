/*
 * Builds the session repository by gathering what it needs: the registered session cache, shared
 * singletons, a new ping context and token service, the IO dispatcher and the process lifecycle
 * owner. create returns the same object as buildRepository but exposes it only through
 * SessionProvider. Each call builds a new repository, but every repository shares the same session
 * cache.
 */
package com.evletix.mobileframework.session

import androidx.lifecycle.ProcessLifecycleOwner
import com.evletix.mobile.android.dashboard.LoginAppSignOutListener
import com.evletix.mobileframework.android.ping.PingContext
import com.evletix.mobileframework.android.ping.interapp.PingInterAppCache
import com.evletix.mobileframework.android.ping.service.PingTokenService
import com.evletix.mobileframework.library.cache.MasterCache
import com.evletix.mobileframework.library.communication.SbgServicesFactory
import com.evletix.mobileframework.security.StepUpResponseCache
import com.evletix.mobileframework.util.AppUtil
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers

object SessionRepositoryFactory {
    @JvmStatic
    fun create(): SessionProvider {
        return buildRepository()
    }

    /**
     * Looks up the Hilt entry point on the application context on each call, so the listener set
     * is read when it is used rather than when the repository is built.
     */
    private fun getSignOutListenerSet(): Set<LoginAppSignOutListener> =
        EntryPointAccessors.fromApplication(
            AppUtil.appContext,
            SignOutListenerProvider::class.java
        ).getListeners()

    @JvmStatic
    fun buildRepository(): SessionController {
        // Each call registers the same companion-held SessionCache instance with the master cache.
        val sessionCache = SessionCache.register()
        val pingInterAppCache = PingInterAppCache.registeredCache
        val masterCache = MasterCache.getInstance()
        val stepUpSingleton = StepUpResponseCache.getInstance()
        val pingContext = PingContext()
        val sbgServices = SbgServicesFactory.getService()
        val pingService = PingTokenService(sbgServices)
        val backgroundContext = Dispatchers.IO
        val processLifecycleOwner = ProcessLifecycleOwner.get()

        // The listeners are passed as a lambda rather than a set, which defers the entry-point
        // lookup until clearSession invokes it.
        return SessionRepositoryImpl(
            sessionCache = sessionCache,
            pingInterAppCache = pingInterAppCache,
            masterCache = masterCache,
            sessionTimer = SessionTimer,
            stepUpSingleton = stepUpSingleton,
            pingContext = pingContext,
            pingTokenService = pingService,
            signOutListeners = {
                getSignOutListenerSet()
            },
            backgroundContext = backgroundContext,
            processLifecycleOwner = processLifecycleOwner
        )
    }
}

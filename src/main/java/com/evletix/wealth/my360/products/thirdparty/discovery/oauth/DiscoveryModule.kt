/*
 * Factory functions in the companion object build the Discovery objects as a chain. The service
 * wraps ISbgServices, the repository wraps the service, the context wraps the client, and the
 * AppAuth configuration is built from the context's endpoint URLs. No state is held, and each call
 * creates a new instance, so whoever calls these decides what is shared. The environment config
 * passed in is handed on unchanged to the client and context constructors.
 */
package com.evletix.wealth.my360.products.thirdparty.discovery.oauth

import android.net.Uri
import com.evletix.mobileframework.android.environmentswitcher.repo.EnvironmentConfig
import com.evletix.mobileframework.library.communication.ISbgServices
import com.evletix.mobileframework.library.logging.ILogger
import com.evletix.wealth.my360.products.thirdparty.discovery.repository.DiscoveryRepository
import com.evletix.wealth.my360.products.thirdparty.discovery.repository.DiscoveryRepositoryImpl
import com.evletix.wealth.my360.products.thirdparty.discovery.service.DiscoveryService
import com.evletix.wealth.my360.products.thirdparty.discovery.service.DiscoveryServiceImpl
import net.openid.appauth.AuthorizationServiceConfiguration

interface DiscoveryModule {

    companion object Providers {

        fun createRepository(
            discoveryServices: DiscoveryService,
            logger: ILogger
        ): DiscoveryRepository = DiscoveryRepositoryImpl(
            discoveryServices = discoveryServices, logger = logger
        )

        /**
         * Both endpoints share the context's base URL, which gives authorizeUrl ending in
         * /connect/authorize and tokenUrl ending in /connect/token.
         */
        fun createServiceConfiguration(discoveryContext: DiscoveryContext): AuthorizationServiceConfiguration {
            return AuthorizationServiceConfiguration(
                Uri.parse(discoveryContext.authorizeUrl),
                Uri.parse(discoveryContext.tokenUrl)
            )
        }

        fun createDiscoveryClient(environmentsRepo: EnvironmentConfig): DiscoveryClientImpl {
            return DiscoveryClientImpl(environmentsRepo)
        }

        /**
         * Takes the concrete DiscoveryClientImpl, so only a client from createDiscoveryClient fits
         * here.
         */
        fun createDiscoveryContext(
            environmentsRepo: EnvironmentConfig, discoveryClient: DiscoveryClientImpl
        ): DiscoveryContext {
            return DiscoveryContext(environmentsRepo, discoveryClient)
        }

        fun createDiscoveryServices(sbgServices: ISbgServices): DiscoveryService = DiscoveryServiceImpl(sbgServices)
    }

}

/*
 * Builds a PingAuthenticationRepository from the shared logger and the service factories.
 */
package com.evletix.wealth.settings.repo.ping

import com.evletix.mobileframework.library.communication.SbgServicesFactory
import com.evletix.mobileframework.library.logging.LoggerFactory
import com.evletix.wealth.my360.factory.ServiceProviderFactory

object PingAuthenticationRepositoryProvider {

    /**
     * Makes a new repository on every call. The dialog calls it each time it creates its view
     * model factory.
     */
    fun createRepository(): PingAuthenticationRepository {
        val logger = LoggerFactory.getLogger()
        val sbgService = SbgServicesFactory.getService()
        val service =  ServiceProviderFactory.createPingService(sbgService, logger)
        // A null service from createPingService ends here in a NullPointerException.
        return PingAuthenticationRepository(service!!, logger)
    }
}

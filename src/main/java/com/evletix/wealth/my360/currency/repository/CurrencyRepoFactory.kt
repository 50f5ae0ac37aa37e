/*
 * Builds a CurrencyRepo that holds a logger and the wealth look-up and user services made by
 * ServiceProviderFactory. Each call creates fresh service objects and a separate session
 * repository for each service, so repos from separate calls share no service or session objects.
 */
package com.evletix.wealth.my360.currency.repository

import com.evletix.mobileframework.library.communication.SbgServicesFactory
import com.evletix.mobileframework.library.logging.ILogger
import com.evletix.mobileframework.library.logging.LoggerFactory
import com.evletix.mobileframework.session.SessionRepositoryFactory
import com.evletix.model.wealth.wi.wealthclient.services.UserServices
import com.evletix.model.wealth.wi.wealthclient.services.WealthLookUpServices
import com.evletix.wealth.my360.factory.ServiceProviderFactory

object CurrencyRepoFactory {

    fun createCurrencyRepo(): CurrencyRepo{
        val logger: ILogger = LoggerFactory.getLogger()
        val wealthLookUpServices: WealthLookUpServices? = ServiceProviderFactory.createWealthLookUpServices(SbgServicesFactory.getService(), logger, SessionRepositoryFactory.create())
        val userServices: UserServices? = ServiceProviderFactory.createUserServices(SbgServicesFactory.getService(), logger, SessionRepositoryFactory.create())

        // The !! throws NullPointerException if either factory returned null, before any repo is
        // built.
        return CurrencyRepo(wealthLookUpServices!!, userServices!!, logger)
    }
}

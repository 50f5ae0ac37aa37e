/*
 * Groups factory functions in the ServiceFactory companion so callers get services without naming
 * implementation classes. The interface itself declares no members. Two factories wrap the shared
 * ISbgServices client, while the investment service comes from a provider singleton instead of
 * being built here.
 */
package com.evletix.mobile.android.robo.service

import com.evletix.mobile.android.robo.roboentryinbanking.services.RoboEntryService
import com.evletix.mobile.android.robo.roboentryinbanking.services.WealthLookupService
import com.evletix.mobileframework.library.communication.ISbgServices
import com.evletix.mobileframework.library.logging.ILogger

interface ServiceProvider {

    companion object ServiceFactory {
        /**
         * Fully qualified names are needed because this package has its own
         * CreateInvestmentService, which differs from the goal-setter one returned here.
         */
        fun createGoalSetterProcessService(services: ISbgServices, logger: ILogger): com.evletix.mobile.android.robo.goalsetterprocess.services.CreateInvestmentService {
                return com.evletix.mobile.android.robo.goalsetterprocess.services.CreateInvestmentServiceImpl(services, logger)
        }

        fun createRoboEntryInBankingService(services: ISbgServices): RoboEntryService {
            return WealthLookupService(services)
        }

        fun createInvestmentService(): CreateInvestmentService {
            // Takes no client, unlike the other factories: the provider's shared INSTANCE supplies
            // the service.
            return CreateInvestmentServiceProvider.INSTANCE.provideService()
        }
    }
}

/*
 * Groups factory functions that build the module's loggers, repositories, services and product
 * controllers. Most take their dependencies as arguments, so callers chain them. For example,
 * createNeedsAttentionServices gives the ThirdPartyService that createNeedsAttentionRepository
 * then wraps. createInsightsRepository is the exception: it pulls services, logger and session
 * from global factories and needs only a principal provider.
 */
package com.evletix.wealth.my360.di

import com.evletix.mobileframework.library.communication.ISbgServices
import com.evletix.mobileframework.library.communication.SbgServicesFactory
import com.evletix.mobileframework.library.logging.ILogger
import com.evletix.mobileframework.library.logging.Logger
import com.evletix.mobileframework.library.logging.LoggerFactory
import com.evletix.mobileframework.session.SessionRepositoryFactory
import com.evletix.model.wealth.wi.wealthclient.services.WealthClientServices
import com.evletix.wealth.common.spi.SystemPrincipalProvider
import com.evletix.wealth.my360.factory.ServiceProviderFactory
import com.evletix.wealth.my360.insights.InsightsRepository
import com.evletix.wealth.my360.model.translator.ProductTranslator
import com.evletix.wealth.my360.products.ProductsListenerFactory
import com.evletix.wealth.my360.products.controller.ProductsState
import com.evletix.wealth.my360.products.thirdparty.repository.NeedsAttentionRepositoryImpl
import com.evletix.wealth.my360.products.thirdparty.repository.ThirdPartyRepository
import com.evletix.wealth.my360.products.thirdparty.services.ProductsFetchService
import com.evletix.wealth.my360.products.thirdparty.services.ThirdPartyService
import com.evletix.wealth.my360.products.unmanaged.coordinator.ProductCoordinator
import com.evletix.wealth.my360.service.SuspendWealthService
import com.evletix.wealth.my360.support.repository.ContactExpertRepositoryImpl
import com.evletix.wealth.my360.support.repository.ContactOptionsRepositoryImpl
import com.evletix.wealth.my360.support.repository.FeedbackRepository
import com.evletix.wealth.my360.support.repository.HelpRepositoryImpl
import com.evletix.wealth.my360.support.repository.NewSupportRepositoryImpl
import com.evletix.wealth.my360.support.repository.SupportConfigRepository
import com.evletix.wealth.my360.support.repository.SupportRequestRepository
import com.evletix.wealth.my360.support.repository.TopicRepository
import com.evletix.wealth.my360.support.service.EmailItemService
import com.evletix.wealth.my360.support.service.EmailService
import com.evletix.wealth.my360.support.service.ServicesBridge
import com.evletix.wealth.my360.support.service.SupportServiceBase
import com.evletix.wealth.my360.util.CurrencyManager
import com.evletix.wealth.my360.util.CurrencySettings

/**
 * Each factory builds a new object per call, except provideUtil, which defers to
 * CurrencyManager.getInstance.
 */
interface ServiceModule {

    companion object Provider {

        /**
         * Builds a Logger directly rather than going through LoggerFactory, unlike
         * createInsightsRepository below.
         */
        fun createLogger(): ILogger {
            val logger: ILogger = Logger()
            return logger
        }

        /**
         * Support requests for contacting an expert are sent through the given EmailService.
         */
        fun createContactExpertRepository(services: EmailService): SupportRequestRepository {
            return ContactExpertRepositoryImpl(services)
        }

        /**
         * Contact options are read through SuspendWealthService, the same service type that
         * createNewSupportRepository takes.
         */
        fun createContactOptionsRepository(services: SuspendWealthService): SupportConfigRepository {
            return ContactOptionsRepositoryImpl(services)
        }

        /**
         * Whatever CurrencyManager.getInstance returns for this logger is shared with every other
         * caller, not built fresh.
         */
        fun provideUtil(logger: ILogger): CurrencySettings {
            return CurrencyManager.getInstance(logger)
        }

        /**
         * Bridges the SBG services into the support-service abstraction.
         */
        fun createSupportService(sbgServices: ISbgServices): SupportServiceBase =
            ServicesBridge(sbgServices)

        fun createInsightsRepository(wealthChannelProfileRepository: SystemPrincipalProvider): InsightsRepository {
            // The wealth client service is assembled from the global SBG service, logger and a new
            // session repository, not from this function's parameters.
            val wealthClientService: WealthClientServices = ServiceProviderFactory.createWealthClientServices(
                SbgServicesFactory.getService(),
                LoggerFactory.getLogger(),
                SessionRepositoryFactory.create()
            )
            // A second LoggerFactory.getLogger call; whether it matches the one above depends on
            // LoggerFactory.
            val logger = LoggerFactory.getLogger()
            return InsightsRepository(wealthClientService, logger, wealthChannelProfileRepository)
        }

        /**
         * No declared return type, so callers receive the concrete ProductsState.
         */
        fun createProductsController() =
            ProductsState()

        /**
         * The concrete ProductCoordinator is exposed only as a ProductsListenerFactory.
         */
        fun createUnmanagedCoordinator(): ProductsListenerFactory =
            ProductCoordinator()

        /**
         * Pass the service from createNeedsAttentionServices, a logger and a translator; the
         * repository uses the translator to turn fetched data into products.
         */
        fun createNeedsAttentionRepository(
            needsAttentionServices: ThirdPartyService,
            logger: ILogger,
            translator: ProductTranslator
        ): ThirdPartyRepository =
            NeedsAttentionRepositoryImpl(
                needsAttentionServices,
                logger,
                translator
            )

        fun createNeedsAttentionServices(sbgServices: ISbgServices): ThirdPartyService =
            ProductsFetchService(sbgServices)

        /**
         * Help and feedback items go out through the given EmailItemService.
         */
        fun createHelpRepository(services: EmailItemService): FeedbackRepository =
            HelpRepositoryImpl(services)

        /**
         * Support topics are loaded through SuspendWealthService.
         */
        fun createNewSupportRepository(services: SuspendWealthService): TopicRepository =
            NewSupportRepositoryImpl(services)
    }

}

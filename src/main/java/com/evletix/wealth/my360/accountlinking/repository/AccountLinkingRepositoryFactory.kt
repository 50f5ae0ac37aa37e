/*
 * Builds an AccountLinkingRepository together with all of its collaborators, creating each of them
 * afresh on every create call. create makes the logger first and hands it to buildCoordinator.
 * buildCoordinator assembles a ProfileDataSource from a wealth account service, a model
 * translator, the given profile manager and a new channel profile repository. The repository's own
 * service comes from the account service factory, and its work runs on Dispatchers.IO.
 */
package com.evletix.wealth.my360.accountlinking.repository

import android.content.Context
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl
import com.evletix.mobileframework.library.communication.ISbgServices
import com.evletix.mobileframework.library.logging.ILogger
import com.evletix.mobileframework.library.logging.LoggerFactory
import com.evletix.mobileframework.library.profile.DigitalIdRepository
import com.evletix.mobileframework.session.SessionRepositoryFactory
import com.evletix.wealth.my360.base.repository.ProfileDataSource
import com.evletix.wealth.my360.base.repository.RepositoryContext
import com.evletix.wealth.my360.factory.ServiceProviderFactory
import com.evletix.wealth.my360.factory.TranslatorProviderFactory
import com.evletix.wealth.my360.factory.UtilProviderFactory
import com.evletix.wealth.my360.user.ProfileManager
import com.evletix.wealth.my360.util.StringResourceProvider
import kotlinx.coroutines.Dispatchers

object AccountLinkingRepositoryFactory {
    fun create(
        sbgService: ISbgServices,
        context: Context?,
        userProfileUtil: ProfileManager
    ): AccountLinkingRepository {
        val logger = LoggerFactory.getLogger()
        val profileDataSource = buildCoordinator(context, sbgService, userProfileUtil, logger)
        // The !! makes create throw NullPointerException if the factory returns null, so no
        // repository is built without a service.
        val service = ServiceProviderFactory.createAccountService(sbgService)!!
        val digitalIdRepository = DigitalIdRepository()
        // The repository moves its network calls onto this dispatcher with withContext, keeping
        // them off the caller's thread.
        val dispatcher = Dispatchers.IO
        return AccountLinkingRepository(
            service,
            profileDataSource,
            digitalIdRepository,
            logger,
            dispatcher
        )
    }

    /**
     * context may be null; it is passed on unchanged to the string resource provider and to the
     * pie chart colour factory.
     */
    private fun buildCoordinator(
        context: Context?,
        services: ISbgServices,
        profileManager: ProfileManager,
        logger: ILogger
    ): ProfileDataSource {
        val rxWealthService = ServiceProviderFactory.createWealthAccountService(
            StringResourceProvider(context),
            logger,
            services,
            SessionRepositoryFactory.create()
        )
        val translator = TranslatorProviderFactory.createModelTranslator(
            UtilProviderFactory.createPieChartColors(context)
        )
        // This channel profile repository lives only inside the coordinator's context, whereas
        // getChannelProfiles takes its repository as an argument.
        val channelProfileRepository = ChannelProfileRepositoryImpl()
        val repositoryContext = RepositoryContext(
            rxWealthService,
            translator,
            profileManager,
            channelProfileRepository
        )
        return ProfileDataSource(repositoryContext)
    }
}

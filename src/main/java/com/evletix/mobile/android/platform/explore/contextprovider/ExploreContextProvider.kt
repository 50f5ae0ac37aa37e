/*
 * Supplies the explore page with the current user's context under the fixed key "EXPLORE".
 * fetchToken reads the active profile id and digital-id details on ioContext. It packs them, with
 * the channel MOBILE and the app version, into an ExploreContext.
 */
package com.evletix.mobile.android.platform.explore.contextprovider

import com.evletix.mobile.android.platform.explore.model.ExploreContext
import com.evletix.mobile.android.web.TokenProvider
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepository
import com.evletix.mobileframework.library.profile.IDigitalIdRepository
import com.evletix.mobileframework.util.AppUtil
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class ExploreContextProvider(
    private val ioContext: CoroutineContext,
    private val channelProfileRepository: ChannelProfileRepository,
    private val digitalIdRepositoryProvider: Provider<IDigitalIdRepository>,
) : TokenProvider {

    override suspend fun fetchToken(): ExploreContext {
        return withContext(ioContext) {
            val activeProfileId = channelProfileRepository.getActiveProfileId()
            // The repository is requested from the provider on every fetch rather than held as a
            // field.
            val digitalIdRepository = digitalIdRepositoryProvider.get()
            // appVersion drops a -SNAPSHOT suffix, so 2.3.0-SNAPSHOT is sent as 2.3.0.
            ExploreContext(
                profileId = activeProfileId,
                digitalIdId = digitalIdRepository.uniqueIdentifier,
                userPreferredName = digitalIdRepository.preferredName,
                channel = "MOBILE",
                email = digitalIdRepository.username,
                appVersion = AppUtil.versionName.removeSuffix("-SNAPSHOT")
            )
        }
    }

    override fun getToken(): String = "EXPLORE"
}

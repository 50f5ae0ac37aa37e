package com.evletix.mobile.android.platform.settings.dashboard.viewmodel.repo

import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl
import com.evletix.mobileframework.library.logging.Log
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier
import com.evletix.model.framework.profile.enterprise.SystemPrincipalKey
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Contains core logic to fetch data required by Dashboard from Domain Layer
 *
 * @param profileId The id of the profile to obtain the identifier for.
 * @param channelProfileRepository [IChannelProfileRepository] repository layer to refer
 * @param ioContext [CoroutineContext] context in which the call to the repository layer is made
 */
class GetProfileIdentifierInteractor @JvmOverloads constructor(
    private val profileId: String,
    private val channelProfileRepository: IChannelProfileRepository = ChannelProfileRepositoryImpl(),
    private val ioContext: CoroutineContext = Dispatchers.IO,
) {
    /**
     * Gets the system principal identifier for the given key and the profile id from the
     * repository, or null when the request fails.
     */
    suspend fun getProfileIdentifier(systemPrincipalKey: SystemPrincipalKey) = withContext(ioContext) {
        val channelProfileResponse = channelProfileRepository.fetchChannelProfileForPrincipal(systemPrincipalKey, profileId)
        // A missing response envelope falls back to UNKNOWN_DEFAULT, so anything other than an
        // explicit SUCCESS goes to the failure branch.
        return@withContext if ((channelProfileResponse.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT) == ResponseType.SUCCESS) {
            // The nullable cast lets a successful response without data return null, which callers
            // cannot tell apart from a failed request.
            channelProfileResponse.data as SystemPrincipalIdentifier?
        } else {
            val message = channelProfileResponse.response.message
            Log.error(message)
            // Failures are logged and then reported as null instead of being thrown.
            null
        }
    }
}

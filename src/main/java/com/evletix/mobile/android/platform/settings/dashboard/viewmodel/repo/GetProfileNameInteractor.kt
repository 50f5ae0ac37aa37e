package com.evletix.mobile.android.platform.settings.dashboard.viewmodel.repo

import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl
import com.evletix.mobileframework.library.profile.model.ChannelProfile
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Contains core logic to fetch data required by Dashboard from Domain Layer
 *
 * @param profileId The id of the profile to obtain the name for.
 * @param channelProfileRepository [IChannelProfileRepository] repository layer to refer
 * @param ioContext [CoroutineContext] context in which the call to the repository layer is made
 */
class GetProfileNameInteractor @JvmOverloads constructor(
    private val profileId: String,
    private val channelProfileRepository: IChannelProfileRepository = ChannelProfileRepositoryImpl(),
    private val ioContext: CoroutineContext = Dispatchers.IO,
) {
    /**
     * Obtains all profiles within the products portfolio and returns the profile
     * name for the specific profile id.
     */
    suspend fun getProfileName(): ServiceResponse<*> = withContext(ioContext) {
        val channelProfileResponse = channelProfileRepository.fetchDefaultChannelProfile()
        if ((channelProfileResponse.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT) == ResponseType.SUCCESS) {
            // When several profiles share the id, the first one wins; an empty list gives null.
            val profile = (channelProfileResponse.data as List<ChannelProfile>).firstOrNull { it.profileId == profileId }
            if (profile != null) {
                // The original success envelope is reused so callers keep its details alongside
                // the name.
                return@withContext ServiceResponse<Any>(channelProfileResponse.response, profile.profileName)
            }
            // A successful fetch that has no matching profile is turned into an ERROR response.
            return@withContext ServiceResponse<Any>(ResponseType.ERROR)
        } else {
            // The failure envelope is passed through unchanged and, unlike the territory lookup,
            // is not logged.
            return@withContext ServiceResponse<Any>(channelProfileResponse.response)
        }
    }
}

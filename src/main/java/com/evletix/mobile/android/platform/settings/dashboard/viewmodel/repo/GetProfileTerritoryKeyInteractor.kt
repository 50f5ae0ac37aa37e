package com.evletix.mobile.android.platform.settings.dashboard.viewmodel.repo

import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl
import com.evletix.mobileframework.library.profile.model.ChannelProfile
import com.evletix.mobileframework.library.logging.Log
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Contains core logic to fetch data required by Dashboard from Domain Layer
 *
 * @param profileId The id of the profile to obtain the territory key for.
 * @param channelProfileRepository [IChannelProfileRepository] repository layer to refer
 * @param ioContext [CoroutineContext] context in which the call to the repository layer is made
 */
class GetProfileTerritoryKeyInteractor(
    private val profileId: String,
    private val channelProfileRepository: IChannelProfileRepository = ChannelProfileRepositoryImpl(),
    private val ioContext: CoroutineContext = Dispatchers.IO,
) {
    /**
     * Obtains all profiles within the products portfolio and returns the banking
     * territory key for the specific profile id.
     */
    suspend fun getProfileTerritoryKey(): ServiceResponse<*> = withContext(ioContext) {
        val channelProfileResponse = channelProfileRepository.fetchDefaultChannelProfile()
        return@withContext if ((channelProfileResponse.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT) == ResponseType.SUCCESS) {
            // When several profiles share the id, the first match is used; an empty list gives
            // null.
            val profile = (channelProfileResponse.data as List<ChannelProfile>).firstOrNull { it.profileId == profileId }
            // Unlike the name lookup, a missing profile or key is not an error: the result keeps
            // the SUCCESS envelope and carries null data.
            val bankingTerritoryKey = profile?.bankingTerritoryKey
            ServiceResponse<Any>(channelProfileResponse.response, bankingTerritoryKey)
        } else {
            val message = channelProfileResponse.response.message
            Log.error(message)
            // The failure is logged and passed on with the original envelope and no data.
            ServiceResponse<Any>(channelProfileResponse.response)
        }
    }
}

package com.evletix.mobile.android.platform.settings.dashboard.viewmodel.repo

import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl
import com.evletix.mobileframework.library.logging.Log
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Contains core logic to fetch data required by Dashboard from Domain Layer
 *
 * @param profileId The id of the profile to check.
 * @param channelProfileRepository [IChannelProfileRepository] repository layer to refer
 * @param ioContext [CoroutineContext] context in which the call to the repository layer is made
 */
class CanDeleteDashboardInteractor @JvmOverloads constructor(
    private val profileId: String,
    private val channelProfileRepository: IChannelProfileRepository = ChannelProfileRepositoryImpl(),
    private val ioContext: CoroutineContext = Dispatchers.IO,
) {
    /**
     * Fetches the currently active profile id from the repository and returns whether
     * the dashboard of this profile can be deleted, which is the case when it is not
     * the active profile.
     */
    suspend fun canDeleteDashboard() = withContext(ioContext) {
        val channelProfileResponse = channelProfileRepository.getActiveProfileId()
        // A missing response envelope is treated as UNKNOWN_DEFAULT, so only an explicit SUCCESS
        // reaches the comparison below.
        return@withContext if ((channelProfileResponse.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT) == ResponseType.SUCCESS) {
            val activeProfileId = channelProfileResponse.data
            // True whenever the active id differs from this profile, including when the repository
            // returns no active id.
            activeProfileId != profileId
        } else {
            val message = channelProfileResponse.response.message
            Log.error(message)
            // Deletion is refused whenever the active profile cannot be determined.
            false
        }
    }
}

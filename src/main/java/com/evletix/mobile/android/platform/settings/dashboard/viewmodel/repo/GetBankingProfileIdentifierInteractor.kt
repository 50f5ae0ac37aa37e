package com.evletix.mobile.android.platform.settings.dashboard.viewmodel.repo

import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Contains core logic to fetch data required by Dashboard from Domain Layer
 *
 * @param profileId The id of the profile to obtain the banking profile identifier for.
 * @param channelProfileRepository [IChannelProfileRepository] repository layer to refer
 * @param ioContext [CoroutineContext] context in which the call to the repository layer is made
 */
class GetBankingProfileIdentifierInteractor @JvmOverloads constructor(
    private val profileId: String,
    private val channelProfileRepository: IChannelProfileRepository = ChannelProfileRepositoryImpl(),
    private val ioContext: CoroutineContext = Dispatchers.IO,
) {
    /**
     * Gets the banking profile identifier for the profile id from the repository.
     */
    suspend fun getBankingProfileIdentifier() = withContext(ioContext) {
        // The repository result is returned unchanged, with no success check or logging, so
        // callers must inspect its response type themselves. The fetch runs on ioContext rather
        // than the caller's dispatcher.
        channelProfileRepository.fetchChannelProfile(profileId)
    }
}

package com.evletix.mobile.android.platform.settings.dashboard.viewmodel.repo

import com.evletix.mobileframework.library.logging.Log
import com.evletix.mobileframework.tile.repo.TileRepository
import com.evletix.mobileframework.tile.repo.TileRepositoryImpl
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Interactor to get the information for the tiles.
 * @param profileId the current device profile id
 */
class GetTilesInteractor @JvmOverloads constructor(
    private val profileId: String,
    private val ioContext: CoroutineContext = Dispatchers.IO,
    private val tileRepository: TileRepository = TileRepositoryImpl()
) {

    /**
     * Method to get the tile information from the tile repository.
     * When the call did not succeed, the error message is logged and the response is rebuilt
     * from its SBG response.
     * @return [ServiceResponse] for the tiles
     */
    suspend fun getTiles() = withContext(ioContext) {
        // The repository call runs on ioContext, which defaults to Dispatchers.IO and can be
        // replaced through the constructor.
        tileRepository.getTile(profileId).let { response ->
            if ((response.sbgResponse?.responseType ?: ResponseType.UNKNOWN_DEFAULT) != ResponseType.SUCCESS) {
                Log.error(response.sbgResponse.message)
                // On failure a new ServiceResponse is built from the SBG response alone instead of
                // returning the repository response.
                ServiceResponse<Any>(response.sbgResponse)
            } else {
                response
            }
        }
    }
}

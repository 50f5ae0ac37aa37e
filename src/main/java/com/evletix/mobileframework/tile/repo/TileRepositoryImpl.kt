/*
 * Serves a channel profile's tiles through a per-profile cache, the remote tiles service and a
 * local offline store. getTile checks the cache first and then calls the service. When the call
 * fails, or an account tile reports an error, it can fall back to stored tiles no older than 24
 * hours, but only while the offline banking feature is on. Successful fetches refresh that store.
 * fetchTiles posts new tiles and drops the profile's cache entry, and evictTile drops the entry
 * and clears the active profile; in every method the cache access and service calls run while the
 * injected lock is held.
 */
package com.evletix.mobileframework.tile.repo

import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl
import com.evletix.mobileframework.clock.Clock
import com.evletix.mobileframework.clock.ClockFactory
import com.evletix.mobileframework.library.cache.ISbgCache
import com.evletix.mobileframework.library.cache.MasterCache
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.mobileframework.library.features.FrameworkFeature
import com.evletix.mobileframework.library.logging.Log
import com.evletix.mobileframework.library.profile.DigitalIdRepository
import com.evletix.mobileframework.library.profile.IDigitalIdRepository
import com.evletix.mobileframework.library.profile.model.Tile
import com.evletix.mobileframework.library.profile.model.TileType
import com.evletix.mobileframework.library.profile.model.toInternalTileModelList
import com.evletix.mobileframework.tile.database.TileDao
import com.evletix.mobileframework.tile.database.TilesDatabase
import com.evletix.mobileframework.tile.service.TilesServiceImpl
import com.evletix.mobileframework.util.AppUtil
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.common.modelextended.SBGResponseExtended
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.platform.tiles.requestresponse.AddTileRequest
import com.evletix.model.platform.tiles.requestresponse.TilesResponse
import com.evletix.model.platform.tiles.services.TilesService
import com.evletix.model.platform.tiles.services.parameterrequests.AddTileParameterRequest
import com.evletix.model.platform.tiles.services.parameterrequests.GetTilesParameterRequest
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Lock

/**
 * All collaborators come in through the constructor. The clock is read only to decide whether
 * offline tiles have expired, while the time saved with a stored snapshot comes from Calendar.
 */
class TileRepositoryImpl(
        private val tilesService: TilesService,
        private val tileCache: ISbgCache<String, ServiceResponse<*>>,
        private val lock: Lock,
        private val digitalIdRepository: IDigitalIdRepository,
        private val channelProfileRepository: IChannelProfileRepository,
        private val tilesDao: TileDao,
        private val clock: Clock
) : TileRepository {

    /**
     * The no-argument form wires the default service, the cache instance registered under
     * TileRepositoryBase, the lock from RepoLock, the tiles database DAO built from the app
     * context and a clock from ClockFactory.
     */
    constructor() : this(
            TilesServiceImpl(),
            MasterCache.getInstance().getCacheInstance(TileRepositoryBase::class.java),
            RepoLock.getLock(),
            DigitalIdRepository(),
            ChannelProfileRepositoryImpl(),
            TilesDatabase.getDatabase(AppUtil.appContext).tileDao,
            ClockFactory.create()
    )

    /**
     * Yields an empty string when the profile repository has no active profile data; callers treat
     * empty as "no profile" and return an empty ServiceResponse without calling the service.
     */
    private fun getActiveProfileId(): String {
        return channelProfileRepository.activeProfileId.data as String? ?: ""
    }

    /**
     * Returns null when the stored snapshot for the profile has expired; otherwise it returns
     * every stored tile for the profile, converted to the Tile model. The list is mutable so that
     * mergeOfflineTiles can work on it.
     */
    private fun getOfflineTiles(profileId: String): MutableList<Tile>? {
        return tilesDao.run {
            if (isOfflineExpired(getDateModified(profileId))) null else getTilesForChannel(profileId).map { it.toTile() }.toMutableList()
        }
    }

    /**
     * Expiry comes exactly 24 hours after the timestamp. A snapshot stored at 1,000 ms expires
     * once currentTimeMillis exceeds 86,401,000 ms.
     */
    private fun isOfflineExpired(lastUpdateTimestamp: Long): Boolean {
        val calendar = Calendar.getInstance()
        calendar.time = Date(lastUpdateTimestamp)
        // Set the offline banking duration to 24H from the lastUpdateTimestamp
        calendar.add(Calendar.HOUR, 24)

        return clock.currentTimeMillis() > calendar.time.time
    }

    private fun isOfflineBankingEnabled(): Boolean {
        return FeatureToggler.isEnabled(FrameworkFeature.FEATURE_CPT_OFFLINE_BANKING)
    }

    /**
     *  Replace current tile error with the last tile error and its transactions saved in the offline database
     */
    private fun mergeOfflineTiles(tileList: MutableList<Tile>, tile: Tile, profileId: String): List<Tile>? {
        // The errored tile is removed and the matching stored tiles are appended at the end, not
        // in its old position. When getOfflineTiles returns null, the caller's list is left
        // untouched and null is returned.
        val offlineTileList = getOfflineTiles(profileId)
        offlineTileList?.run {
            val offlineTransactions = filter { it.systemPrincipalIdentifier == tile.systemPrincipalIdentifier }
            tileList.run {
                remove(tile)
                addAll(offlineTransactions)
            }
            return tileList.toList()
        }

        return null
    }

    /**
     * Removing the cache entry after the post makes the next getTile go back to the service. Both
     * steps run under the shared lock, so a getTile call cannot run between them.
     */
    override fun fetchTiles(tileList: List<*>): ServiceResponse<*> {
        val activeProfileId = getActiveProfileId()
        if (activeProfileId.isEmpty()) {
            Log.error("could not retrieve active profile ID")
            return ServiceResponse<Any>()
        }

        val addTileRequest = AddTileRequest(ArrayList(tileList))
        val addTileParameterRequest = AddTileParameterRequest(digitalIdRepository.uniqueIdentifier, activeProfileId, addTileRequest)
        lock.lock()
        try {
            val serviceResponse = tilesService.addTile(addTileParameterRequest)
            // delete cached data so it is fetched again the next time
            tileCache.remove(activeProfileId)
            return serviceResponse!!
        } finally {
            lock.unlock()
        }
    }

    /**
     * Resolves the active profile and delegates to getTile; with no active profile it returns an
     * empty response.
     */
    override fun getTileIndex(): ServiceResponse<*> {
        val activeProfileId = getActiveProfileId()
        if (activeProfileId.isEmpty()) {
            Log.error("could not retrieve active profile ID")
            return ServiceResponse<Any>()
        }

        return getTile(activeProfileId)
    }

    /**
     * The cache entry is removed under the lock, and the active profile is cleared only after the
     * lock is released.
     */
    override fun evictTile(profileId: String) {
        lock.lock()
        try {
            tileCache.remove(profileId)

        } finally {
            lock.unlock()
        }
        channelProfileRepository.clearActiveProfile()
    }

    /**
     * The lock is held for the whole lookup, including the network call, so callers for any
     * profile wait on one another.
     */
    override fun getTile(channelProfileId: String): ServiceResponse<*> {
        lock.lock()
        try {
            // Currently cacheing for both API failure and success status
            val cachedResponse = tileCache.get(channelProfileId) as ServiceResponse<*>?
            if (cachedResponse != null) {
                // A cache hit hands out copies of the tiles, so the cached objects stay unchanged.
                // A cached failure has no data and comes back with an empty list.
                return ServiceResponse(
                        cachedResponse.response,
                        (cachedResponse.data as List<Tile>?)?.map { it.copy() } ?: emptyList()
                )
            }

            val getTilesParameterRequest = GetTilesParameterRequest(digitalIdRepository.uniqueIdentifier, channelProfileId)

            val apiResponse: ServiceResponse<*> = tilesService.getTiles(getTilesParameterRequest)

            // This override is necessary as as the service can sometimes return null data along with a success status
            val serviceResponse =
                    if ((apiResponse.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT) == ResponseType.SUCCESS && apiResponse.data == null) {
                        // A success that carries null data becomes an ERROR response so that it
                        // takes the failure path below.
                        ServiceResponse<Any>(ResponseType.ERROR)
                    } else apiResponse

            // A missing response counts as UNKNOWN_DEFAULT, so it is treated as a failure.
            val responseType = serviceResponse.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT
            if (responseType != ResponseType.SUCCESS || serviceResponse.data == null) {
                // With offline banking on, the whole elvis expression is returned. Fresh stored
                // tiles come back as an OFFLINE response and are cached with the untimed set;
                // otherwise the failure is cached for CACHE_TIME seconds. The lines after this
                // statement run only when the feature is off.
                if (isOfflineBankingEnabled()) return getOfflineTiles(channelProfileId)?.let {
                    ServiceResponse(SBGResponseExtended(ResponseType.OFFLINE), it).also {
                        tileCache.set(channelProfileId, it)
                    }
                } ?: ServiceResponse<Any>(serviceResponse.response).also {
                    // cache the response for a short period
                    tileCache.set(channelProfileId, CACHE_TIME.toLong(), TimeUnit.SECONDS, ServiceResponse<Any>(serviceResponse.response))
                }

                // cache the response for a short period
                tileCache.set(channelProfileId, CACHE_TIME.toLong(), TimeUnit.SECONDS, ServiceResponse<Any>(serviceResponse.response))

                // return the response to the caller
                return ServiceResponse<Any>(serviceResponse.response)
            }

            // Success data is cast to TilesResponse, so any other payload type throws a
            // ClassCastException here.
            val tilesExternal = (serviceResponse.data as TilesResponse).tiles as List<com.evletix.model.platform.tiles.Tile>

            // Create a copy of the response must be used as the cache mutates the object
            val tileList: List<Tile> =
                    tilesExternal.toInternalTileModelList().map { it.copy() }

            // Only the first account tile that carries an error is considered; any other errored
            // tiles stay in the list as received.
            val accountTile = tileList.firstOrNull { it.tileType == TileType.ACCOUNT_TILE && it.tileError != null }

            if (isOfflineBankingEnabled()) {
                // Check if there is an account tile with an error
                // and replace the list with the offline list.
                if (accountTile == null) {
                    // A clean fetch overwrites the profile's stored snapshot and restarts its
                    // 24-hour window from the current time.
                    tilesDao.replaceTiles(channelProfileId, Calendar.getInstance().timeInMillis, tileList)
                } else {
                    // If no fresh offline data exists, the merge returns null and execution falls
                    // through, so the list with the errored tile is cached and returned as
                    // received.
                    mergeOfflineTiles(tileList.toMutableList(), accountTile, channelProfileId)?.let { tiles ->
                        return ServiceResponse(SBGResponseExtended(ResponseType.OFFLINE), tiles).also {
                            // cache the result
                            tileCache.set(channelProfileId, it)
                        }
                    }
                }
            }

            // cache the serviceResponse
            val returnServiceResponse = ServiceResponse(serviceResponse.response, tileList)
            // This entry uses the untimed set, unlike the 2-second failure entries; fetchTiles and
            // evictTile remove it. The same object is returned to the caller, while later cache
            // hits receive copies.
            tileCache.set(channelProfileId, returnServiceResponse)

            // return the response to the caller
            return returnServiceResponse
        } finally {
            lock.unlock()
        }
    }

    companion object {
        /**
         * The number of seconds a failed response stays cached, which limits how often a failing
         * profile goes back to the service.
         */
        private const val CACHE_TIME = 2
    }
}

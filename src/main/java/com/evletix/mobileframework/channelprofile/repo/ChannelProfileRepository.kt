/*
 * Keeps the signed-in person's channel profile list and the active profile ID, fetching the list
 * from the profile service once and serving it from channelProfileCache after that. loadProfiles
 * is the only path that fills that cache, and it runs under lock. getProfileList, updateProfile
 * and addProfile all go through it, and the last two then rewrite the cached CachedProfileList in
 * place. The active ID lives in activeProfileIdCache, guarded by synchronizing on that cache
 * object, and is mirrored as a list index in preferences under DRAWER_POS. Methods that hold that
 * monitor take lock inside it through getProfileList, never the other way round.
 */
package com.evletix.mobileframework.channelprofile.repo

import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepository.CachedProfileList
import com.evletix.mobileframework.library.cache.ISbgCache
import com.evletix.mobileframework.library.cache.MasterCache
import com.evletix.mobileframework.library.communication.SbgServicesFactory
import com.evletix.mobileframework.library.logging.Log
import com.evletix.mobileframework.library.profile.CacheLock
import com.evletix.mobileframework.library.profile.DigitalIdRepository
import com.evletix.mobileframework.library.profile.IDigitalIdRepository
import com.evletix.mobileframework.library.profile.model.ChannelProfile
import com.evletix.mobileframework.library.profile.model.toInternal
import com.evletix.mobileframework.util.PreferencesStore
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.common.modelextended.SBGResponseExtended
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.framework.communication.messageenvelopes.ResponseType.ERROR
import com.evletix.model.framework.communication.messageenvelopes.ResponseType.SUCCESS
import com.evletix.model.framework.communication.messageenvelopes.ResponseType.UNKNOWN_DEFAULT
import com.evletix.model.framework.platform.profile.BankingTerritoryKey
import com.evletix.model.platform.profile.requestresponse.ChannelProfileResponse
import com.evletix.model.platform.profile.services.ProfileService
import com.evletix.model.platform.profile.services.parameterrequests.GetChannelProfileRequest
import com.evletix.mobileframework.channelprofile.service.ChannelProfileService
import com.evletix.mobileframework.channelprofile.ChannelProfileResponseMapper
import com.evletix.mobileframework.channelprofile.service.CreateChannelProfileService
import com.evletix.mobileframework.channelprofile.service.ChannelProfileServiceFactory
import com.evletix.mobileframework.util.AppUtil
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Lock
import kotlin.concurrent.withLock

/**
 * Preferences key for the active profile's index in the loaded list; a read of -1 means no index
 * has been saved.
 */
private const val DRAWER_POS = "drawer_pos"

class ChannelProfileRepository constructor(
        private val service: ProfileService,
        private val newService: ChannelProfileService,
        private val channelProfileCache: ISbgCache<Any, Any>,
        private val activeProfileIdCache: ISbgCache<Any, Any>,
        private val lock: Lock,
        private val digitalIdRepository: IDigitalIdRepository,
        private val preferences: PreferencesStore,
        private val channelProfileResponseMapper: ChannelProfileResponseMapper) {

    /**
     * Default wiring. The profile list and the active ID use two separate MasterCache instances,
     * and CacheLock guards every read-modify-write of the list.
     */
    constructor() : this(
            CreateChannelProfileService(SbgServicesFactory.getService()),
            ChannelProfileServiceFactory.getChannelProfileService(),
            MasterCache.getInstance().getCacheInstance(ChannelProfileCache::class.java),
            MasterCache.getInstance().getCacheInstance(ActiveProfileIdCache::class.java),
            CacheLock,
            DigitalIdRepository(),
            PreferencesStore(AppUtil.appContext),
            ChannelProfileResponseMapper)

    /**
     * The active ID is cleared only when it is the one being deleted, so the next
     * getActiveProfileId recomputes it from DRAWER_POS or the default. The list is flushed
     * whatever the service returns, so the next read refetches it; the stored DRAWER_POS index is
     * left in place and is reapplied to the new list.
     */
    fun deleteProfile(profileId: String): ServiceResponse<Any> {
        synchronized(activeProfileIdCache) {
            if (getActiveProfileId() == profileId) {
                activeProfileIdCache.flush()
            }
        }
        val response = newService.removeChannelProfile(digitalIdRepository.personUuid, profileId)
        channelProfileCache.flush()

        return ServiceResponse(response.response)
    }

    /**
     * Changes only the local cache and makes no service call. It loads the list if needed, then
     * swaps in the given profile for every entry with the same profileId. If no entry matches, the
     * list is stored back unchanged. Returns the status of the load, not of the edit.
     */
    fun updateProfile(profile: ChannelProfile): ServiceResponse<Any> {
        val profileId = profile.profileId
        val response = loadProfiles()
        if ((response.response?.responseType ?: UNKNOWN_DEFAULT) == ResponseType.SUCCESS) {
            lock.withLock {
                // If the entry was flushed between loadProfiles and taking the lock, the update is
                // skipped silently.
                val data = (channelProfileCache.get(ChannelProfileCache) as ServiceResponse<CachedProfileList>?)?.data
                        ?: return@withLock
                val defaultProfileId = data.defaultProfileId
                val profiles = data.channelProfileList.toMutableList()
                // map keeps every position, so indices saved under DRAWER_POS still point at the
                // same profiles.
                val updatedProfiles = profiles.map { if (it.profileId == profileId) profile else it }

                // The edited list is rewrapped as a SUCCESS response and stored with no lifetime,
                // replacing the loaded one.
                CachedProfileList(updatedProfiles, defaultProfileId)
                        .run { ServiceResponse(SBGResponseExtended(SUCCESS), this) }
                        .run { channelProfileCache.set(ChannelProfileCache, this) }
            }
        }
        return ServiceResponse(response.response)
    }

    /**
     * The cache is flushed only on success, so the next read fetches the new name; on failure the
     * old cached list stays.
     */
    fun renameProfile(profileId: String, profileName: String): ServiceResponse<Any> {
        val response = newService.saveChannelProfile(digitalIdRepository.personUuid, profileId, profileName)
        val responseType = response.response?.responseType ?: UNKNOWN_DEFAULT
        if (responseType == SUCCESS) {
            channelProfileCache.flush()
        }
        return ServiceResponse(response.response)
    }

    /**
     * Errors are stored with a five-second lifetime, so loadProfiles hands back this same failure
     * instead of calling the service again until it lapses.
     */
    private fun cacheTemporarily(response: ServiceResponse<*>) {
        channelProfileCache.set(ChannelProfileCache, 5, TimeUnit.SECONDS, response)
    }


    /**
     * On success the fetched profile has already been added to the cached list by
     * fetchChannelProfile. Its ID becomes active and is returned as the response data. If the
     * service succeeded but returned no profile, fetchChannelProfile returns an empty
     * ServiceResponse, which takes the else branch according to its response type.
     */
    fun setBankingTerritory(bankingTerritoryKey: BankingTerritoryKey): ServiceResponse<Any> {
        val response = fetchChannelProfile(bankingTerritoryKey)
        val responseType = response.response?.responseType ?: UNKNOWN_DEFAULT
        return if (responseType == SUCCESS) {
            val profileId = response.data.channelProfile.profileId
            setActiveProfileId(profileId)
            ServiceResponse(response.response, profileId)
        } else {
            ServiceResponse(response.response)
        }
    }

    /**
     * The request carries only the unique identifier. bankingTerritoryKey is not sent; it is
     * stamped onto the converted profile before caching. The service's own response is returned,
     * not the converted profile.
     */
    private fun fetchChannelProfile(bankingTerritoryKey: BankingTerritoryKey): ServiceResponse<ChannelProfileResponse> {
        val request = GetChannelProfileRequest(digitalIdRepository.uniqueIdentifier)
        val response = service.send(request)
        val responseType = response.response?.responseType ?: UNKNOWN_DEFAULT
        if (responseType == SUCCESS) {
            if (response.data == null) {
                return ServiceResponse()
            }
            if (response.data?.channelProfile == null) {
                return ServiceResponse()
            }
            val profile = response.data.channelProfile
            val channelProfile = profile.toInternal(ArrayList()).apply {
                this.bankingTerritoryKey = bankingTerritoryKey
            }
            // The result of addProfile is ignored, so a failed list load does not change what this
            // method returns.
            addProfile(channelProfile)
            return response
        } else {
            return ServiceResponse(response.response)
        }
    }

    /**
     * Appends the profile only when no cached entry has the same profileId. An existing entry is
     * kept as it is, so a new bankingTerritoryKey on a duplicate is not stored. Returns the status
     * of the list load.
     */
    private fun addProfile(profile: ChannelProfile): ServiceResponse<Any> {
        val response = loadProfiles()
        val responseType = response.response?.responseType ?: UNKNOWN_DEFAULT

        if (responseType == SUCCESS) {
            lock.withLock {
                val data = (channelProfileCache.get(ChannelProfileCache) as ServiceResponse<CachedProfileList>?)?.data
                        ?: return@withLock
                val defaultProfileId = data.defaultProfileId
                val profiles = data.channelProfileList.toMutableList()
                var foundProfile: ChannelProfile? = null
                for (cachedProfile in profiles) {
                    if (cachedProfile.profileId == profile.profileId) {
                        foundProfile = cachedProfile
                        break
                    }
                }
                if (foundProfile == null) {
                    profiles.add(profile)

                    CachedProfileList(profiles, defaultProfileId)
                            .run { ServiceResponse(SBGResponseExtended(SUCCESS), this) }
                            .run { channelProfileCache.set(ChannelProfileCache, this) }
                }
            }
        }
        return ServiceResponse(response.response)
    }

    /**
     * Resolution order: the cached ID, then the profile at the saved DRAWER_POS index in the
     * loaded list, then the list's defaultProfileId. Example: a saved index of 2 with three
     * profiles yields the third profile's ID. A saved index of 5 makes getOrNull return null and
     * falls through to the default.
     */
    fun getActiveProfileId(): String? {
        return synchronized(activeProfileIdCache) {
            var id = activeProfileIdCache.get(ActiveProfileIdCache) as String?
            if (id == null) {
                // Returns null without logging when the list cannot be loaded.
                val profiles = getProfileList().data ?: return null

                val selectedDrawerPos = preferences.getInt(DRAWER_POS, -1)

                if (selectedDrawerPos != -1) {
                    val activeProfile = profiles.getOrNull(selectedDrawerPos)
                    activeProfile?.profileId?.let {
                        activeProfileIdCache.set(ActiveProfileIdCache, it)
                        // Non-local return out of the inline synchronized block; the monitor is
                        // released on the way out.
                        return@getActiveProfileId it
                    }
                }
                // The cache is read again because getProfileList exposes only the list, while
                // defaultProfileId lives on CachedProfileList.
                val cachedResponse = channelProfileCache.get(ChannelProfileCache) as ServiceResponse<CachedProfileList>?
                cachedResponse?.data?.defaultProfileId?.let {
                    id = it
                    activeProfileIdCache.set(ActiveProfileIdCache, id)
                    // The default's index is saved so that a later lookup with an empty ID cache
                    // resolves through DRAWER_POS.
                    val foundIndex = profiles.indexOfFirst { it.profileId == id }
                    if (foundIndex != -1) {
                        preferences.putInt(DRAWER_POS, foundIndex)
                    }
                } ?: Log.warn("Unable to determine active profile ID")
            }
            id
        }
    }

    /**
     * Reads the caches only and never loads, so it returns null until the list has been cached. It
     * takes neither lock nor monitor. With no active ID cached, it uses the list's default
     * profile.
     */
    fun getActiveBankingTerritoryKey(): BankingTerritoryKey? {
        val response = channelProfileCache.get(ChannelProfileCache) as ServiceResponse<CachedProfileList>?
        val data = response?.data ?: return null
        val activeProfileId = (activeProfileIdCache.get(ActiveProfileIdCache) as String?) ?: data.defaultProfileId

        val activeProfile = data.channelProfileList.firstOrNull { it.profileId == activeProfileId }
        return activeProfile?.bankingTerritoryKey
    }

    /**
     * Unwraps the cached list. Any non-SUCCESS type, including a cached temporary error, returns
     * the envelope with no data.
     */
    fun getProfileList(): ServiceResponse<List<ChannelProfile>> {
        val response = loadProfiles()
        val responseType = response.response?.responseType ?: UNKNOWN_DEFAULT
        return if (responseType == SUCCESS) {
            ServiceResponse(response.response, response.data.channelProfileList)
        } else {
            ServiceResponse(response.response)
        }
    }

    /**
     * Holding lock for the whole call means concurrent first callers do a single fetch, and the
     * rest find the cached result. A cache hit is returned as is, including a temporary error. A
     * blank identifier, a success with a null or empty list, and any non-SUCCESS reply are each
     * cached as errors for five seconds. Only a non-empty success is stored with no lifetime.
     */
    private fun loadProfiles(): ServiceResponse<CachedProfileList> {
        return lock.withLock {
            val cachedResponse = channelProfileCache.get(ChannelProfileCache) as ServiceResponse<CachedProfileList>?
            if (cachedResponse == null) {
                val uniqueIdentifier = digitalIdRepository.uniqueIdentifier
                if (uniqueIdentifier.isBlank()) {
                    Log.error("DigitalId is blank")

                    return@withLock ServiceResponse<CachedProfileList>(ERROR)
                            .also { cacheTemporarily(it) }
                } else {
                    val noCachedResponse = newService.loadChannelProfile(uniqueIdentifier)
                            .run { channelProfileResponseMapper.mapChannelProfiles(this) }
                    val responseType = noCachedResponse.response?.responseType ?: UNKNOWN_DEFAULT
                    if (responseType == SUCCESS) {
                        val noCachedResponseData = noCachedResponse.data
                        val profiles = noCachedResponseData?.channelProfileList
                        if (profiles.isNullOrEmpty()) {
                            return@withLock ServiceResponse<CachedProfileList>(ERROR)
                                    .also { cacheTemporarily(it) }
                        } else {
                            channelProfileCache.set(ChannelProfileCache, noCachedResponse)
                            return@withLock noCachedResponse
                        }
                    } else {
                        // The service envelope is kept, so callers see its real response type, but
                        // its data is dropped.
                        return@withLock ServiceResponse<CachedProfileList>(noCachedResponse.response)
                                .also { cacheTemporarily(it) }
                    }
                }
            }
            cachedResponse
        }
    }

    /**
     * Flushes the list only. The active ID and the DRAWER_POS index survive and are applied to the
     * reloaded list.
     */
    fun clearCache() {
        lock.withLock {
            channelProfileCache.flush()
        }
    }

    /**
     * The ID is cached before the list is checked, so it is set even when the ID is not in the
     * list or the load fails. The result is always SUCCESS. DRAWER_POS is updated only when the ID
     * is found in a successfully loaded list.
     */
    fun setActiveProfileId(profileId: String): ServiceResponse<Any> {
        return synchronized(activeProfileIdCache) {
            activeProfileIdCache.set(ActiveProfileIdCache, profileId)
            val foundIndex: Int
            val response = getProfileList()
            if ((response.response?.responseType ?: UNKNOWN_DEFAULT) == SUCCESS && response.data != null) {
                foundIndex = response.data.indexOfFirst { it.profileId == profileId }
                if (foundIndex != -1) {
                    preferences.putInt(DRAWER_POS, foundIndex)
                }
            }
            ServiceResponse<Any>(SUCCESS)
        }

    }

    /**
     * The value stored inside the ServiceResponse in channelProfileCache. defaultProfileId is the
     * fallback whenever no active ID is cached.
     */
    class CachedProfileList(val channelProfileList: List<ChannelProfile>,
                            val defaultProfileId: String)
}

/*
 * Answers channel profile queries by joining the repository's stored active profile id with its
 * profile list. Most lookups call fetchProfileList, cast its data to an iterable of
 * ChannelProfile, find one profile by id, and return a single field of it in a SUCCESS envelope.
 * Rename, delete, territory, active-id and update calls are passed straight to the repository. A
 * missing active id gives ERROR, and a failed list fetch passes its own response through. An
 * unmatched id is logged and gives an empty ServiceResponse, except in fetchActiveProfile, which
 * gives ERROR, and fetchAllChannelProfiles, which gives true.
 */
package com.evletix.mobileframework.channelprofile.repo

import com.evletix.mobileframework.library.logging.Log
import com.evletix.mobileframework.library.profile.model.ChannelProfile
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.common.modelextended.SBGResponseExtended
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.framework.platform.profile.BankingTerritoryKey
import com.evletix.model.framework.profile.enterprise.SystemPrincipalKey

class ChannelProfileRepositoryImpl: IChannelProfileRepository {
    /**
     * This is the only state the class holds; every read and write goes through it.
     */
    private val repository: ChannelProfileRepository
    /**
     * Lets a caller supply its own repository instance; the no-arg constructor below builds a new
     * ChannelProfileRepository instead.
     */
    constructor(baseRepository: ChannelProfileRepository){
        repository = baseRepository
    }
    constructor(): this(ChannelProfileRepository()) {
    }

    /**
     * Treats both a null id and an empty id as no active profile, so callers need only a null
     * check.
     */
    private fun getActiveProfileIdOrNull(): String? {
        val activeProfileId = repository.getActiveProfileId()
        if (activeProfileId.isNullOrEmpty())
            return null
        return activeProfileId
    }

    /**
     * Copies the repository result into a ServiceResponse<Any>. The data is kept only on SUCCESS;
     * on any other type, including a null response, only the envelope survives.
     */
    private fun fetchProfileList(): ServiceResponse<Any> {
        val result = repository.getProfileList()
        val data: ServiceResponse<Any>
        // Elvis binds tighter than ==, so this reads (responseType ?: UNKNOWN_DEFAULT) == SUCCESS,
        // and a null response counts as not successful.
        if (result.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT == ResponseType.SUCCESS) {
            data = ServiceResponse(result.response, result.data)
        } else {
            data = ServiceResponse(result.response)
        }
        return data
    }

    /**
     * Returns the active profile's system principal identifiers. Example: with active id "7" and
     * profiles "3" and "7" in the list, profile 7's identifiers come back; if no "7" is listed,
     * the miss is logged and an empty response is returned.
     */
    override fun fetchChannelProfiles(): ServiceResponse<Any> {
        val data: ServiceResponse<Any>
        val activeProfileId = getActiveProfileIdOrNull()
        if (activeProfileId == null)
            data = ServiceResponse(ResponseType.ERROR)
        else {
            val result = fetchProfileList()
            if (result.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT == ResponseType.SUCCESS) {
                // The cast assumes successful list data holds ChannelProfile items; elements of
                // another type would throw ClassCastException when profileId is read.
                val activeProfile = (result.data as Iterable<ChannelProfile>).find { it.profileId == activeProfileId }
                if (activeProfile != null) {
                    data = ServiceResponse(
                        SBGResponseExtended(ResponseType.SUCCESS),
                        activeProfile.systemPrincipalIdentifiers
                    )
                }
                else {
                    Log.error("ProfileId not found: $activeProfileId")
                    data = ServiceResponse()
                }
            } else data = ServiceResponse(result.response)
        }
        return data
    }

    /**
     * Works in two steps: it finds the profile's banking territory key and converts it to a
     * principal key, then fetchChannelProfileForPrincipal reads the list again to return that
     * profile's matching identifier. The list is therefore fetched twice.
     */
    override fun fetchChannelProfile(profileId: String): ServiceResponse<Any> {
        val result = getBankingTerritoryKeyForProfile(profileId)
        val data: ServiceResponse<Any>

        if (result.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT == ResponseType.SUCCESS) {
            val principalKey = toSystemPrincipalKey(result.data as BankingTerritoryKey)
            data = fetchChannelProfileForPrincipal(principalKey, profileId)
        } else
            data = ServiceResponse(result.response)

        return(data)
    }

    /**
     * Returns the whole profile list result, not a single profile picked out of it.
     */
    override fun fetchDefaultChannelProfile(): ServiceResponse<Any> {
        return fetchProfileList()
    }

    override fun fetchChannelProfilesByTerritory(bankingTerritoryKey: BankingTerritoryKey): ServiceResponse<Any> {
        return  repository.setBankingTerritory(bankingTerritoryKey)
    }

    override fun deleteChannelProfile(profileId: String): ServiceResponse<Any> {
        return  repository.deleteProfile(profileId)
    }

    override fun fetchChannelProfileForUser(profileId: String, name: String): ServiceResponse<Any> {
        return  repository.renameProfile(profileId, name)
    }

    /**
     * Reports whether the active profile has no principal identifiers. The result is true when its
     * identifier list is empty or when the active id is absent from the list, and false otherwise.
     * ERROR is returned only when no active id is stored.
     */
    override fun fetchAllChannelProfiles(): ServiceResponse<Any> {
        val data: ServiceResponse<Any>
        val activeProfileId = getActiveProfileIdOrNull()
        if (activeProfileId == null)
            data = ServiceResponse(ResponseType.ERROR)
        else {
            val result = fetchProfileList()
            if (result.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT == ResponseType.SUCCESS) {
                val activeProfile = (result.data as Iterable<ChannelProfile>).find { it.profileId == activeProfileId }
                if (activeProfile != null) {
                    data = ServiceResponse(
                        SBGResponseExtended(ResponseType.SUCCESS),
                        activeProfile.systemPrincipalIdentifiers.isEmpty()
                    )
                }
                else data = ServiceResponse(SBGResponseExtended(
                    ResponseType.SUCCESS),
                    true
                )
            } else data = ServiceResponse(result.response)
        }
        return data
    }

    /**
     * Matches on the given profileId rather than the active one, then returns the first identifier
     * whose systemPrincipalKey equals the argument.
     */
    override fun fetchChannelProfileForPrincipal(
        systemPrincipalKey: SystemPrincipalKey,
        profileId: String
    ): ServiceResponse<Any> {
        val data: ServiceResponse<Any>
        val result = fetchProfileList()
        if (result.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT == ResponseType.SUCCESS) {
            val activeProfile = (result.data as Iterable<ChannelProfile>).find { it.profileId == profileId }
            if (activeProfile != null) {
                val receptiveKey =
                    activeProfile.systemPrincipalIdentifiers.find { it.systemPrincipalKey == systemPrincipalKey }
                if (receptiveKey != null) {
                    data = ServiceResponse(SBGResponseExtended(ResponseType.SUCCESS), receptiveKey)
                } else {
                    Log.error("System principal key not found: $systemPrincipalKey")
                    data = ServiceResponse()
                }
            } else {
                Log.error("ProfileId not found: $profileId")
                data = ServiceResponse()
            }
        } else
            data = ServiceResponse(result.response)
        return data
    }

    /**
     * Wraps the stored active id in a SUCCESS response; a null or empty id is logged and gives an
     * empty response.
     */
    override fun getActiveProfileId(): ServiceResponse<Any> {
        val data: ServiceResponse<Any>
        val activeProfileId = getActiveProfileIdOrNull()
        if(activeProfileId != null)
            data = ServiceResponse(SBGResponseExtended(ResponseType.SUCCESS), activeProfileId)
        else {
            Log.error("Active Profile Id Not found")
            data = ServiceResponse()
        }
        return data
    }

    /**
     * Only calls the repository's clearCache; this class keeps no cached state of its own.
     */
    override fun clearActiveProfile() {
        repository.clearCache()
    }

    override fun getBankingTerritoryKey(): BankingTerritoryKey? {
        return repository.getActiveBankingTerritoryKey()
    }

    /**
     * Works like fetchChannelProfileForPrincipal but uses the stored active id, and returns ERROR
     * when none is stored.
     */
    override fun fetchProfilesByPrincipalKey(systemPrincipalKey: SystemPrincipalKey): ServiceResponse<Any> {
        val data: ServiceResponse<Any>
        val activeProfileId = getActiveProfileIdOrNull()
        if (activeProfileId == null)
            data = ServiceResponse(ResponseType.ERROR)
        else {
            val result = fetchProfileList()
            if (result.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT == ResponseType.SUCCESS) {
                val activeProfile = (result.data as Iterable<ChannelProfile>).find { it.profileId == activeProfileId }
                if (activeProfile != null) {
                    val receptiveKey = activeProfile.systemPrincipalIdentifiers.find { it.systemPrincipalKey == systemPrincipalKey }
                    if (receptiveKey != null)
                        data = ServiceResponse(SBGResponseExtended(ResponseType.SUCCESS),receptiveKey)
                    else {
                        Log.error("System principal key not found: $systemPrincipalKey")
                        data = ServiceResponse()
                    }
                }
                else {
                    Log.error("ProfileId not found: $activeProfileId")
                    data = ServiceResponse()
                }
            } else data = ServiceResponse(result.response)
        }
        return data
    }

    /**
     * Returns the active profile's banking territory key; an unmatched id gives ERROR rather than
     * the empty response used elsewhere.
     */
    override fun fetchActiveProfile(): ServiceResponse<Any> {
        val data: ServiceResponse<Any>
        val activeProfileId = getActiveProfileIdOrNull()
        if (activeProfileId == null)
            data = ServiceResponse(ResponseType.ERROR)
        else {
            val result = fetchProfileList()
            if (result.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT == ResponseType.SUCCESS) {
                val activeProfile = (result.data as Iterable<ChannelProfile>).find { it.profileId == activeProfileId }
                if (activeProfile != null)
                    data = ServiceResponse(SBGResponseExtended(ResponseType.SUCCESS), activeProfile.bankingTerritoryKey)
                else {
                    Log.error("ProfileId not found: $activeProfileId")
                    data = ServiceResponse(ResponseType.ERROR)
                }
            } else data = ServiceResponse(result.response)
        }
        return data
    }

    /**
     * Public but not an interface member; fetchChannelProfile relies on it to get the territory
     * key before mapping it to a principal key.
     */
    fun getBankingTerritoryKeyForProfile(profileId: String): ServiceResponse<Any> {
        val data: ServiceResponse<Any>
        val result = fetchProfileList()
        if (result.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT == ResponseType.SUCCESS) {
            val activeProfile = (result.data as Iterable<ChannelProfile>).find { it.profileId == profileId }
            if (activeProfile != null) {
                data = ServiceResponse(SBGResponseExtended(ResponseType.SUCCESS), activeProfile.bankingTerritoryKey) }
            else {
                Log.error("ProfileId not found: $profileId")
                data = ServiceResponse()
            } }
        else data = ServiceResponse(result.response)
        return data
    }

    /**
     * Example: SBSA maps to SBSA_BANKING, and every other territory key maps to BANKING.
     */
    private fun toSystemPrincipalKey(key: BankingTerritoryKey): SystemPrincipalKey {
        return if (key == BankingTerritoryKey.SBSA) SystemPrincipalKey.SBSA_BANKING else SystemPrincipalKey.BANKING
    }

    /**
     * Passed straight through; the next reads of getActiveProfileIdOrNull depend on what the
     * repository stores here.
     */
    override fun setActiveProfileId(profileId: String): ServiceResponse<Any> {
        return repository.setActiveProfileId(profileId)
    }

    override fun updateChannelProfile(profile: ChannelProfile): ServiceResponse<Any> {
        return  repository.updateProfile(profile)
    }

}

/*
 * Fetches the active profile from the repository when called and returns its data as a
 * BankingTerritoryKey.
 */
package com.evletix.mobileframework.channelprofile.tasks

import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository
import com.evletix.model.framework.platform.profile.BankingTerritoryKey
import java.util.concurrent.Callable

class BankingTerritoryKeyLoader(
    private val channelProfileRepository: IChannelProfileRepository
) : Callable<BankingTerritoryKey> {
    override fun call(): BankingTerritoryKey {
        val serviceResponse = channelProfileRepository.fetchActiveProfile()
        // A null payload falls back to UNKNOWN_DEFAULT, while a non-null payload of another type
        // fails the cast.
        return serviceResponse.data as BankingTerritoryKey? ?: BankingTerritoryKey.UNKNOWN_DEFAULT
    }
}

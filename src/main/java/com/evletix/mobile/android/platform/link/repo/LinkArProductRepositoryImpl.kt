/*
 * Links a product for the current person to a channel profile and banking territory. The profile
 * id comes either from a lookup by territory or from the active profile, and it is turned into a
 * number before being sent with the person's UUID to the linking service. Each reply is rebuilt
 * through createResult so success can be checked with ResultUtils. The profile's cached tile is
 * evicted only after a successful link, and all work runs on the injected dispatcher.
 */
package com.evletix.mobile.android.platform.link.repo

import com.evletix.mobile.android.platform.link.service.ProductLinkingService
import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository
import com.evletix.mobileframework.communication.FailedResult
import com.evletix.mobileframework.communication.MessageEnvelope
import com.evletix.mobileframework.communication.ResultUtils
import com.evletix.mobileframework.communication.createResult
import com.evletix.mobileframework.communication.copyFailure
import com.evletix.mobileframework.communication.SuccessfulResult
import com.evletix.mobileframework.library.profile.IDigitalIdRepository
import com.evletix.mobileframework.tile.repo.TileRepository
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.platform.profile.models.BankingTerritoryKey
import com.evletix.platform.profile.models.ProductLinkingRequest

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.withContext

class LinkArProductRepositoryImpl(
    private val service: ProductLinkingService,
    private val digitalIdRepository: IDigitalIdRepository,
    private val channelProfileRepository: IChannelProfileRepository,
    private val tilesRepository: TileRepository,
    private val territoryMapper: BankingTerritoryMapper,
    private val dispatcher: CoroutineContext
) : BankingTerritoryUpdater {

    override suspend fun updateTerritory(
        activateByTerritory: Boolean,
        bankingTerritoryKey: BankingTerritoryKey?
    ): MessageEnvelope {
        return withContext(dispatcher) {
            // The active-profile branch does not check the response type, and a null id falls back
            // to an empty string.
            val profileId = if (activateByTerritory) {
                // The territory key, which may be null, is mapped before the profile lookup, and
                // the reply's data is parsed as a String profile id.
                val envelope = channelProfileRepository.fetchChannelProfilesByTerritory(territoryMapper.mapKey(bankingTerritoryKey))
                val parsedTerritoryResult = createResult(
                    code = envelope.response?.code ?: "",
                    message = envelope.response?.message ?: "",
                    responseType = envelope.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT,
                    data = envelope.data,
                    dataClass = String::class.java
                )
                if (!ResultUtils.isSuccess(parsedTerritoryResult)) {
                    // A failed territory lookup returns a copy of the failure at once, so no
                    // linking call or eviction happens.
                    return@withContext copyFailure(parsedTerritoryResult as FailedResult)
                }
                (parsedTerritoryResult as SuccessfulResult).data as String
            } else {
                (channelProfileRepository.getActiveProfileId().data as String?) ?: ""
            }

            // Any id that does not parse as a long becomes 0. For example, "" gives 0 and "4521"
            // gives 4521.
            val profileIdAsNumber = profileId.toLongOrNull() ?: 0L // Let's make this a long
            // A null territory key is sent as SBSA.
            val envelope = service.linkProduct(
                digitalIdRepository.personUuid,
                ProductLinkingRequest(
                    profileIdAsNumber, bankingTerritoryKey ?: BankingTerritoryKey.SBSA
                )
            )
            val parsedResult = createResult(
                code = envelope.response?.code ?: "",
                message = envelope.response?.message ?: "",
                responseType = envelope.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT,
                data = envelope.data,
                dataClass = Void::class.java
            )
            // The eviction key is the parsed number turned back into text, so an id of "0045"
            // evicts tile "45".
            if (ResultUtils.isSuccess(parsedResult)) {
                // Only evict if request was successful
                tilesRepository.evictTile(profileIdAsNumber.toString())
            }
            return@withContext parsedResult
        }
    }
}

/*
 * Links a card to the active channel profile. It looks up the active profile id, then sends the
 * last four digits, expiry date, profile id and credit limit to the link repository, and on
 * success evicts that profile's cached tile. All work runs on the injected I/O context, and only
 * the response part of each envelope is returned, never its data.
 */
package com.evletix.mobile.android.platform.link.interactor

import com.evletix.mobile.android.platform.link.repo.LinkAccountRepository
import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository
import com.evletix.mobileframework.tile.repo.TileRepository
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.ResponseType

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.withContext

class LinkCardRepoInteractorImpl(private val linkCardRepo: LinkAccountRepository,
                                 private val channelProfileRepository: IChannelProfileRepository,
                                 private val resilientTileRepository: TileRepository,
                                 private val ioContext: CoroutineContext): LinkSubmitInteractor {
    override suspend fun submit(
        cardNumberLast4: String,
        expiryDate: String,
        creditLimit: String
    ): ServiceResponse<*> {
        return withContext(ioContext) {
            val channelProfileResponse = channelProfileRepository.getActiveProfileId()

            // Elvis binds tighter than !=, so a missing response or type counts as UNKNOWN_DEFAULT
            // and fails this check, which returns the profile lookup's response unchanged.
            if (channelProfileResponse.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT  != ResponseType.SUCCESS) {
                return@withContext ServiceResponse<Any>(channelProfileResponse.response)
            }
            // A successful lookup with no id returns a ServiceResponse built with no arguments, so
            // the lookup's response is not carried back.
            if (channelProfileResponse.data == null) {
                return@withContext ServiceResponse<Any>()
            }
            val linkCardResponse = linkCardRepo.request(cardNumberLast4, expiryDate, channelProfileResponse.data as String, creditLimit)
            if (linkCardResponse.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT == ResponseType.SUCCESS) {
                // The eviction is keyed by the profile id, so a failed link leaves the cached tile
                // in place.
                resilientTileRepository.evictTile(channelProfileResponse.data as String)
            }
            return@withContext ServiceResponse(linkCardResponse.response)
        }
    }
}

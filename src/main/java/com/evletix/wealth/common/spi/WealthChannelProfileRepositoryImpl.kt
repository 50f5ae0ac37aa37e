/*
 * Resolves the wealth system principal identifier from the default channel profile and exposes it
 * as a SystemPrincipalProvider. initialize moves to the background context given at construction,
 * Dispatchers.IO by default, and runs the lookup there. The lookup searches every profile's
 * identifiers for the first WI key with a non-empty id. It returns that identifier inside the
 * original envelope, or a fixed error response with code 6001, so callers inspect the response
 * rather than catch exceptions.
 */
package com.evletix.wealth.common.spi

import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository
import com.evletix.mobileframework.library.logging.Log
import com.evletix.mobileframework.library.profile.model.ChannelProfile
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.common.modelextended.SBGResponseExtended
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier
import com.evletix.model.framework.profile.enterprise.SystemPrincipalKey
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WealthChannelProfileRepositoryImpl(
    private val channelProfileRepository: IChannelProfileRepository,
    private val backgroundContext: CoroutineContext
) : SystemPrincipalProvider {

    /**
     * Defaults the background context to Dispatchers.IO, so the profile fetch runs off the
     * caller's thread.
     */
    constructor(
        channelProfileRepository: IChannelProfileRepository
    ) : this(channelProfileRepository, Dispatchers.IO)

    /**
     * The result type is inferred from the lambda, so callers receive the ServiceResponse built by
     * the lookup.
     */
    override suspend fun initialize() = withContext(backgroundContext) {
        resolveSystemPrincipalIdentifier()
    }

    private fun resolveSystemPrincipalIdentifier(): ServiceResponse<SystemPrincipalIdentifier> {
        val serviceResponse = channelProfileRepository.fetchDefaultChannelProfile()
        // Elvis binds tighter than ==, so a null response or type becomes UNKNOWN_DEFAULT and only
        // an explicit SUCCESS reaches the search.
        val wealthManagerIdentifier = if (serviceResponse.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT == ResponseType.SUCCESS) {
            (serviceResponse.data as List<ChannelProfile>)
                .flatMap { it.systemPrincipalIdentifiers }
                .firstOrNull { it.systemPrincipalKey == SystemPrincipalKey.WI }
                ?.takeIf { !it.systemPrincipalId.isNullOrEmpty() }
        } else {
            // Only a non-success response is logged; a success without a usable WI identifier
            // falls through to 6001 silently.
            Log.error("MISSING_SPI_ERROR", MissingSystemPrincipalIdentifierException())
            null
        }

        // A found identifier keeps the original response envelope; every other case
        // becomes code 6001.
        return if (wealthManagerIdentifier != null) {
            // Reuses the fetch's envelope, so callers see the same response code and message as
            // the profile call.
            ServiceResponse(
                serviceResponse.response,
                wealthManagerIdentifier
            )
        } else {
            unavailableResponse()
        }
    }

    /**
     * Error envelope with no data, marked ResponseType.ERROR.
     */
    private fun unavailableResponse(): ServiceResponse<SystemPrincipalIdentifier> {
        return ServiceResponse(
            SBGResponseExtended(
                "6001",
                "This service is currently unavailable. Please try again later, while we investigate",
                ResponseType.ERROR
            )
        )
    }
}

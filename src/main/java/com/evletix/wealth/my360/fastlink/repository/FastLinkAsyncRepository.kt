/*
 * Fetches a fastlink token in two steps: the principal provider is initialized first, and only on
 * SUCCESS is a Request carrying that principal sent to the suspend handler. A null handler payload
 * becomes a bare ERROR response, and a failed initialization becomes an ERROR with code 6001 and
 * an unavailable message.
 */
package com.evletix.wealth.my360.fastlink.repository

import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.common.modelextended.SBGResponseExtended
import com.evletix.model.framework.communication.messageenvelopes.Request
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier
import com.evletix.wealth.common.spi.SystemPrincipalProvider
import com.evletix.wealth.my360.fastlink.service.SuspendRequestHandler

class FastLinkAsyncRepository(
    private val fastLinkService: SuspendRequestHandler,
    private val wealthChannelProfileRepository: SystemPrincipalProvider
) {

    suspend fun fetchFastLinkToken(): ServiceResponse<*> {
        val fastLinkInitializerResponse = wealthChannelProfileRepository.initialize()
        // A missing response or response type becomes UNKNOWN_DEFAULT, so it takes the 6001
        // branch.
        return if ((fastLinkInitializerResponse.getResponse()?.getResponseType()
                ?: ResponseType.UNKNOWN_DEFAULT) === ResponseType.SUCCESS
        ) {
            val request = Request()
            // A null payload passes as null; a payload of another type throws ClassCastException.
            request.setSystemPrincipalIdentifier(fastLinkInitializerResponse.getPayload() as SystemPrincipalIdentifier?)
            val fastLinkServiceResponse = fastLinkService.handle(request)
            if (fastLinkServiceResponse.getPayload() != null) {
                // The handler's response, payload and extra are copied into a new ServiceResponse.
                ServiceResponse(
                    fastLinkServiceResponse.getResponse(),
                    fastLinkServiceResponse.getPayload(),
                    fastLinkServiceResponse.getExtra()
                )
            } else {
                ServiceResponse(ResponseType.ERROR)
            }
        } else {
            ServiceResponse<Any>(
                SBGResponseExtended(
                    "6001",
                    "This service is currently unavailable. Please try again later, while we investigate",
                    ResponseType.ERROR
                )
            )
        }
    }
}

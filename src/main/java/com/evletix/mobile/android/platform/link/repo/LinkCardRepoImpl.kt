/*
 * Runs card authentication and card linking against a CardLinkingService away from the main
 * thread, using two different calling styles. subscribe starts a coroutine in the class's own
 * scope, builds an AuthenticateCardRequest, calls the service, and then switches to mainContext to
 * hand the response to the callback. request is a suspend function: it switches to
 * backgroundContext, builds a LinkCardGatewayRequest and returns the service response directly to
 * the suspended caller.
 */
package com.evletix.mobile.android.platform.link.repo

import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.mobile.android.platform.link.service.CardLinkingService
import com.evletix.securitygateway.models.AuthenticateCardRequest
import com.evletix.securitygateway.models.LinkCardGatewayRequest
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Repository implementation for linking a card
 * @property service - Service for interacting with endpoints: using [CardLinkingService]
 * @property backgroundContext - Coroutine context for background tasks
 * @property mainContext - Coroutine context for main thread tasks
 * @property scope - Coroutine scope for background tasks
 */
class LinkCardRepoImpl(
    private val service: CardLinkingService,
    private val backgroundContext: CoroutineContext,
    private val mainContext: CoroutineContext
) : LinkAccountRepository {

    /**
     * The SupervisorJob means one failed coroutine does not cancel the scope, so later subscribe
     * calls can still launch.
     */
    private val scope = CoroutineScope(backgroundContext + SupervisorJob())

    override fun subscribe(cardNumber: String, atmPin: String, callback: (ServiceResponse<*>) -> Unit) {
        scope.launch {
            val authenticateCardRequest = AuthenticateCardRequest(
                cardNumber = cardNumber,
                atmPin = atmPin
            )
            val response = service.authenticateCard(authenticateCardRequest)
            // The callback always runs in mainContext rather than in the background context where
            // the service call ran.
            withContext(mainContext) {
                callback(response)
            }
        }
    }

    override suspend fun request(
        cardNumber: String,
        atmPin: String,
        channelProfileId: String,
        contactInfo: String
    ): ServiceResponse<*> {
        return withContext(backgroundContext) {
            val linkCardRequest = LinkCardGatewayRequest(
                cardNumber = cardNumber,
                atmPin = atmPin,
                channelProfileId = channelProfileId,
                contactInfo = contactInfo
            )
            service.linkCard(linkCardRequest)
        }
    }
}

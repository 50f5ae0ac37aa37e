/*
 * Activates a card with a one-time password in two service calls. It first looks up the card's
 * number by id, then posts an activation request built from that number, the id, the OTP and its
 * reference. All of this runs inside withContext on the injected dispatcher. After a successful
 * activation, the active channel profile's tile is evicted from the tile repository. A failed
 * lookup returns only the lookup's response envelope.
 */
package com.evletix.mobile.android.platform.activateotp.repo

import com.evletix.mobile.android.platform.activateotp.service.ActivateOtpService
import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository
import com.evletix.mobileframework.tile.repo.TileRepository
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.securitygateway.models.ActivateCardGatewayRequest
import com.evletix.securitygateway.models.CardNumberGatewayResponse
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class ActivateCardOtpRepositoryImpl(
    private val service: ActivateOtpService,
    private val channelProfileRepository: IChannelProfileRepository,
    private val tileRepository: TileRepository,
    private val dispatcher: CoroutineContext,
) : ActivateOtpRepository {

    override suspend fun activate(cardId: String, otp: String, otpReference: String): ServiceResponse<*> {
        return withContext(dispatcher) {
            // A non-numeric cardId makes toLong throw NumberFormatException before any service
            // call is made.
            val getCardResponse = service.getCardById(cardId.toLong())
            // A missing response envelope becomes UNKNOWN_DEFAULT, so it is handled like any other
            // non-success result.
            val responseType = getCardResponse.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT

            if (responseType == ResponseType.SUCCESS && getCardResponse.data != null) {
                // Data is cast to CardNumberGatewayResponse, the type the service requests for
                // this lookup. The OTP and its reference are passed as the last and second-to-last
                // arguments.
                val activateCardRequest = ActivateCardGatewayRequest(
                    (getCardResponse.data as CardNumberGatewayResponse).cardNumber,
                    cardId,
                    null,
                    null,
                    null,
                    null,
                    otp,
                    "",
                    otpReference)

                val activateCardResponse = service.activateCard(activateCardRequest)
                val activateResponseType = activateCardResponse.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT

                if (activateResponseType == ResponseType.SUCCESS) {
                    // The tile is evicted only when the active profile id is a non-null String.
                    val maybeActiveProfileId = channelProfileRepository.getActiveProfileId()
                    (maybeActiveProfileId.data as String?)?.let { tileRepository.evictTile(it) }
                }
                // The activation response is returned unchanged, whether it succeeded or failed.
                activateCardResponse

            } else {
                // A new response that carries the lookup's envelope but no data, so the caller
                // sees why the lookup failed.
                ServiceResponse<Any>(getCardResponse.response)
            }
        }
    }
}

package com.evletix.mobile.android.robo.compliancecheck

import com.evletix.mobile.android.robo.servicemodel.ServiceCallResult
import com.evletix.mobile.android.robo.util.callAsServiceCallResult
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.Request
import com.evletix.model.wealth.wi.goalsaver.Client
import com.evletix.model.wealth.wi.goalsaver.ContactDetails
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.ClientByBpIdRequest
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.ClientByBpIdResponse
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.IsSbgUserResponse
import com.evletix.mobile.android.robo.api.ApiEndpoints
import com.evletix.wealth.common.services.RequestSender
import com.evletix.wealth.common.services.ServiceClient

open class ClientDetailsRepo(
    private val services: ServiceClient,
    private val sbgUserService: RequestSender
) {
    private companion object

    /**
     * Blank strings rather than nulls, so callers can read the fields of a non-SBG client without
     * null checks.
     */
    private fun buildEmptyClient(): Client = Client().apply {
        firstName = ""
        lastName = ""
        idNumber = ""
        contactDetails = ContactDetails().apply { emailAddress = "" }
    }

    suspend fun fetchClientByBpId(): ServiceCallResult<ClientByBpIdResponse> {
        // The cast throws if data is null or of another type. The exception propagates instead of
        // becoming a failed ServiceCallResult.
        val isSbgUser = (
            (sbgUserService.send(Request()) as ServiceResponse<*>)
                .data as IsSbgUserResponse
            ).isSbgUser

        // Non-SBG users get an immediate Success holding an empty client, and no client lookup is
        // sent.
        if (!isSbgUser) {
            return ServiceCallResult.Success(
                ClientByBpIdResponse().apply {
                    client = buildEmptyClient()
                }
            )
        }

        // Only SBG users reach the client-by-BP-id service.
        return services.callAsServiceCallResult(
            endpoint = ApiEndpoints().clientByBpIdEndpoint(),
            request = ClientByBpIdRequest(),
            responseClass = ClientByBpIdResponse::class.java
        )
    }
}

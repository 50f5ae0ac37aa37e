/*
 * Fetches the client record in two steps. It first asks the sender whether the user is an SBG
 * user, and only then calls the client-by-BP-id endpoint. Non-SBG users get a successful result
 * wrapping a client whose text fields are all empty, so callers see one success shape. An unusable
 * answer from the first call becomes an Error result.
 */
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
     * Every field is set to empty text rather than null, including the email inside a fresh
     * ContactDetails, so reading them gives blanks.
     */
    private fun buildEmptyClient(): Client = Client().apply {
        firstName = ""
        lastName = ""
        idNumber = ""
        contactDetails = ContactDetails().apply { emailAddress = "" }
    }

    suspend fun fetchClientByBpId(): ServiceCallResult<ClientByBpIdResponse> {
        // Data that is null or of another type becomes a failed ServiceCallResult with the
        // response's message.
        val response = sbgUserService.send(Request()) as ServiceResponse<*>
        // When the response carries no message, the Error's exception gets empty text.
        val isSbgUser = (response.data as? IsSbgUserResponse)?.isSbgUser
            ?: return ServiceCallResult.Error(Exception(response.response?.message ?: ""))

        if (!isSbgUser) {
            return ServiceCallResult.Success(
                ClientByBpIdResponse().apply {
                    client = buildEmptyClient()
                }
            )
        }

        // This is reached only for SBG users; the empty request goes to the endpoint, with the
        // result typed as ClientByBpIdResponse.
        return services.callAsServiceCallResult(
            endpoint = ApiEndpoints().clientByBpIdEndpoint(),
            request = ClientByBpIdRequest(),
            responseClass = ClientByBpIdResponse::class.java
        )
    }
}

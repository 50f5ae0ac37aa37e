/*
 * Sends an email request through the injected email service and wraps the reply in a message
 * envelope typed as Response.
 */
package com.evletix.wealth.my360.support.repository

import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.mobileframework.communication.MessageEnvelope
import com.evletix.model.framework.communication.messageenvelopes.Response
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.EmailRequest
import com.evletix.mobileframework.communication.ResultUtils
import com.evletix.wealth.my360.support.service.EmailService

class ContactExpertRepositoryImpl(private val contactExpertService: EmailService) :
    SupportRequestRepository {

    override suspend fun submitRequest(emailSubject: String, htmlTemplate: String, senderEmailAddress: String): MessageEnvelope {
        // Builds the request from the three arguments without checks, so empty strings are sent as
        // given.
        val request = EmailRequest()

        request.emailSubject = emailSubject
        request.htmlTemplate = htmlTemplate
        request.senderEmailAddress = senderEmailAddress
        // The cast throws ClassCastException if the service returns anything other than a
        // ServiceResponse.
        val serviceResponse = contactExpertService.sendEmail(request) as ServiceResponse<*>

        // A missing sbgResponse gives an empty code and message and ResponseType.UNKNOWN_DEFAULT,
        // so the envelope is still built.
        return ResultUtils.createResult(
            serviceResponse.sbgResponse?.code ?: "",
            serviceResponse.sbgResponse?.message ?: "",
            serviceResponse.sbgResponse?.responseType ?: ResponseType.UNKNOWN_DEFAULT,
            serviceResponse.data,
            Response::class.java
        )
    }
}

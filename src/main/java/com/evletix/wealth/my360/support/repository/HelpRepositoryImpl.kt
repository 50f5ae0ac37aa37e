/*
 * Submits feedback by packing the subject, HTML body and sender address into an EmailRequestItem,
 * then returns the service reply as a Response envelope.
 */
package com.evletix.wealth.my360.support.repository

import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.mobileframework.communication.MessageEnvelope
import com.evletix.model.framework.communication.messageenvelopes.Response
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.EmailRequestItem
import com.evletix.mobileframework.communication.ResultUtils
import com.evletix.wealth.my360.support.service.EmailItemService

class HelpRepositoryImpl(private val helpService: EmailItemService) : FeedbackRepository {
    override suspend fun submitFeedback(emailSubject: String, htmlTemplate: String, senderEmailAddress: String): MessageEnvelope {
        // The arguments go to EmailRequestItem by position, so their order must match its
        // constructor; a reply that is not a ServiceResponse makes the cast throw.
        val serviceResponse =
            helpService.sendEmailItem(EmailRequestItem(emailSubject, htmlTemplate, senderEmailAddress)) as ServiceResponse<*>
        // A null sbgResponse falls back to a blank code and message and UNKNOWN_DEFAULT.
        return ResultUtils.createResult(
            serviceResponse.sbgResponse?.code ?: "",
            serviceResponse.sbgResponse?.message ?: "",
            serviceResponse.sbgResponse?.responseType ?: ResponseType.UNKNOWN_DEFAULT,
            serviceResponse.data,
            Response::class.java
        )
    }
}

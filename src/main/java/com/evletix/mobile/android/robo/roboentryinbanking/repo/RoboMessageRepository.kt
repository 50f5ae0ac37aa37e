/*
 * Wraps two RoboEntryService calls, a bare request and an email send, and gives both the same
 * result handling. An SBGException is logged and becomes a response carrying the exception's own
 * response type. A response with null data becomes ResponseType.ERROR. Otherwise a new
 * ServiceResponse is built from the same response and data.
 */
package com.evletix.mobile.android.robo.roboentryinbanking.repo

import com.evletix.mobileframework.library.logging.ILogger
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.Request
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.EmailRequest
import com.evletix.mobile.android.robo.roboentryinbanking.services.RoboEntryService
import javax.inject.Inject

class RoboMessageRepository @Inject constructor(
    private val service: RoboEntryService,
    private val logger: ILogger
) {
    fun sendRequest(): ServiceResponse<*> {
        val serviceResponse: ServiceResponse<*> = try {
                service.sendRequest(Request())
            } catch (e: SBGException) {
                logger.error(TAG, e.message, e)
                // This return leaves the function, so the data check below only sees responses
                // that did not throw.
                return ServiceResponse<Any>(e.response.responseType)
            }
        // Null data yields ERROR even when the service's response type reported success.
        return if (serviceResponse.data != null) {
            ServiceResponse(serviceResponse.response, serviceResponse.data)
        } else ServiceResponse<Any>(ResponseType.ERROR)
    }

    fun sendEmail(emailSubject: String, htmlTemplate: String, senderEmailAddress: String?, territory: String): ServiceResponse<*> {
        // Each argument is copied onto the request. senderEmailAddress may be null, while the
        // other arguments are non-null strings.
        val emailRequest = EmailRequest()
        emailRequest.setEmailSubject(emailSubject)
        emailRequest.setHtmlTemplate(htmlTemplate)
        emailRequest.setSenderEmailAddress(senderEmailAddress)
        emailRequest.setTerritory(territory)
        val serviceResponse: ServiceResponse<*> = try {
            service.sendEmail(emailRequest)
        } catch (e: SBGException) {
            logger.error(TAG, e.message, e)
            // Errors follow the same path as in sendRequest: the exception's response type is
            // returned after logging.
            return ServiceResponse<Any>(e.response.responseType)
        }
        return if (serviceResponse.data != null) {
            ServiceResponse(serviceResponse.response, serviceResponse.data)
        } else ServiceResponse<Any>(ResponseType.ERROR)
    }

    private companion object {
        /**
         * Log tag taken from the class's simple name.
         */
        private val TAG = RoboMessageRepository::class.java.simpleName
    }
}

/*
 * Forwards a goal-saver email item, without changing it, to the robo send-email endpoint through
 * the shared service client. It expects a generic Response envelope and returns the client's
 * ServiceResponse directly.
 */
package com.evletix.wealth.my360.support.service

import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.Response
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.EmailRequestItem
import com.evletix.wealth.common.services.ServiceClient
import com.evletix.wealth.my360.service.WealthEndPoints

class GoalSaverEmailSenderImpl(
    private val my360Services: ServiceClient
) : EmailItemService {
    override suspend fun sendEmailItem(item: EmailRequestItem): ServiceResponse<*> {
        val endPoint = WealthEndPoints.roboSendEmail
        return (my360Services.callService(endPoint.path, item, Response::class.java))

    }
}

/*
 * Sends an is-SBG-user request as a POST to the isSbgUser endpoint and returns the reply typed as
 * IsSbgUserResponse.
 */
package com.evletix.wealth.my360.base.service

import com.evletix.mobileframework.library.communication.ISbgServices
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.Request
import com.evletix.model.wealth.wi.goalsaver.services.GoalSaverService
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.IsSbgUserResponse
import com.evletix.wealth.my360.service.WealthEndPoints

class IsSbgUserService(private val services: ISbgServices) : GoalSaverService {
    @Throws(SBGException::class)
    override fun execute(request: Request): ServiceResponse<*> {
        // Any SBGException raised by the POST is not caught here, so it reaches the caller as the
        // @Throws declares.
        return services.POST(
            WealthEndPoints.isSbgUser.path,
            request,
            IsSbgUserResponse::class.java
        )
    }
}

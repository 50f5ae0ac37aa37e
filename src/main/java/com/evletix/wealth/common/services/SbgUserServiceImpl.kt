/*
 * Asks for the flag that the repository caches by posting the given request to the configured
 * endpoint and parsing the reply as IsSbgUserResponse.
 */
package com.evletix.wealth.common.services

import com.evletix.model.framework.communication.messageenvelopes.Request
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.IsSbgUserResponse

class SbgUserServiceImpl(private val services: ServiceClient) : RequestSender {
    override suspend fun send(request: Request): Any {
        return services.makeApiPostCall(
            SbgUserServicePaths.instance.sbgUserEndPoint.path,
            request,
            IsSbgUserResponse::class.java
        )
    }
}

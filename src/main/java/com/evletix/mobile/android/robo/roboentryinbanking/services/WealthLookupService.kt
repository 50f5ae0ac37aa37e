/*
 * Sends the two robo entry lookup calls through the injected ISbgServices client: a callback
 * lookup read as FetchCallbackLookupResponse, and an email send read as a plain Response. Both
 * post the given envelope unchanged and return the client's ServiceResponse directly, and no state
 * is kept between calls.
 */
package com.evletix.mobile.android.robo.roboentryinbanking.services

import com.evletix.mobileframework.library.communication.ISbgServices
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.Request
import com.evletix.model.framework.communication.messageenvelopes.Response
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.EmailRequest
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.FetchCallbackLookupResponse

class WealthLookupService(private val services: ISbgServices) : RoboEntryService {

    override fun sendRequest(request: Request): ServiceResponse<*> {
        // This overload takes the request before the response class.
        return services.POST(
            RoboEntryServicePaths.callbackLookupPath.path,
            request,
            FetchCallbackLookupResponse::class.java,
        )
    }

    override fun sendEmail(request: EmailRequest): ServiceResponse<*> {
        return services.POST(
            RoboEntryServicePaths.emailPath.path,
            request,
            Response::class.java,
        )
    }
}

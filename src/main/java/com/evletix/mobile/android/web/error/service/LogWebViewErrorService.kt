/*
 * Posts a web view error record to the path from ErrorLogEndpoint through the framework service
 * and returns the service's response. An SBGException is logged and wrapped as a ServiceResponse
 * built from the exception's response, so the caller gets a result instead of that exception.
 */
package com.evletix.mobile.android.web.error.service

import com.evletix.customerplatform.gateway.models.LogWebViewError
import com.evletix.mobileframework.library.communication.ISbgServices
import com.evletix.mobileframework.library.communication.SbgServicesFactory
import com.evletix.mobileframework.library.logging.Log
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.Response

class LogWebViewErrorService(
    private val service: ISbgServices = SbgServicesFactory.getService()
): LogErrorService {

    override fun sendLogError(logWebViewError: LogWebViewError): ServiceResponse<Response> {
        // Only SBGException is caught; any other exception propagates to the caller.
        return try {
            service.POST(
                ErrorLogEndpoint.get().path,
                logWebViewError,
                Response::class.java
            )
        } catch (exception: SBGException) {
            Log.error("Error calling log error", exception)
            ServiceResponse<Response>(exception.response)
        }
    }
}

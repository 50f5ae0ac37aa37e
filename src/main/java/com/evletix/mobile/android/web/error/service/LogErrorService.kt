package com.evletix.mobile.android.web.error.service

import com.evletix.customerplatform.gateway.models.LogWebViewError
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.Response

/**
 * Sends a web view load error to the error log service.
 */
interface LogErrorService {
    fun sendLogError(logWebViewError: LogWebViewError): ServiceResponse<Response>
}

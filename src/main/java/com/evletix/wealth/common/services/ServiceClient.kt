package com.evletix.wealth.common.services

import com.evletix.model.common.library.communication.ServiceResponse

/**
 * Posts a request to a wealth service path and reads the reply body as the given class.
 */
interface ServiceClient {
    suspend fun makeApiPostCall(endPoint: String, request: Any?, responseClass: Class<*>): ServiceResponse<*>

    suspend fun callService(endPoint: String, request: Any?, responseClass: Class<*>): ServiceResponse<*> =
        makeApiPostCall(endPoint, request, responseClass)
}

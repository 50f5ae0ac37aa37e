/*
 * Runs a service call and returns the outcome wrapped in SbgResultWrapper. A thrown SBGException
 * is logged and turned into a ServiceResponse built from its response, while other exceptions
 * propagate.
 */
package com.evletix.mobileframework.communication

import com.evletix.mobileframework.library.logging.Log
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.openapi.models.OpenApiModel

inline fun callService(operation: () -> ServiceResponse<*>): OpenApiModel {
    val result: ServiceResponse<*> = try {
        operation()
    } catch (exception: SBGException) {
        Log.error("Error calling service", exception)
        ServiceResponse<Any>(exception.response)
    }
    return SbgResultWrapper(result)
}

/*
 * Compares the responseType inside a ServiceResponse with one or several expected values, treating
 * a null result as matching nothing and a result without a type as UNKNOWN_DEFAULT.
 */
package com.evletix.mobileframework.library.communication

import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.ResponseType

@Suppress("ImplicitNullableNothingType")
object SbgResultHelper {
    @JvmStatic
    fun checkResult(sbgResult: ServiceResponse<*>?, responseType: ResponseType): Boolean {
        // A missing result never matches; a result without a type counts as UNKNOWN_DEFAULT
        val result = sbgResult?.let { it.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT }
        return result == responseType
    }

    /**
     * Returns true if any given type matches; with no types passed it stays false, and a null
     * result never matches.
     */
    @JvmStatic
    fun checkResult(sbgResult: ServiceResponse<*>?, vararg responseTypes: ResponseType): Boolean {
        var result = false
        responseTypes.forEach {
            val currentResult = sbgResult?.let { res -> res.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT }
            if (it == currentResult) result = true

        }
        return result
    }
}

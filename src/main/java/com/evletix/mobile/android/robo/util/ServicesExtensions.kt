/*
 * Wraps a service call into a Success carrying the typed data or an Error carrying the server
 * message, offered both as an extension on ServiceClient and as a plain function.
 */
package com.evletix.mobile.android.robo.util

import com.evletix.mobile.android.robo.servicemodel.ServiceCallResult
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.wealth.common.services.ServiceClient

/**
 * Both functions share one JVM signature, so this one needs its own JVM name.
 */
@JvmName("callServiceAsServiceCallResult")
suspend fun <T : Any> callAsServiceCallResult(
    serviceClient: ServiceClient,
    endpoint: String,
    request: Any?,
    responseClass: Class<T>,
): ServiceCallResult<T> = serviceClient.callAsServiceCallResult(endpoint, request, responseClass)

suspend fun <T : Any> ServiceClient.callAsServiceCallResult(
    endpoint: String,
    request: Any?,
    responseClass: Class<T>,
): ServiceCallResult<T> {
    val serviceResponse = callService(endpoint, request, responseClass)
    val responseType = serviceResponse.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT
    // A missing response counts as UNKNOWN_DEFAULT, and null data also ends in an Error, with an
    // empty message if none is sent.
    return if (responseType == ResponseType.SUCCESS && serviceResponse.data != null) {
        val transactionsResponse = serviceResponse.data as T
        ServiceCallResult.Success(transactionsResponse)
    } else {
        val errorMsg = serviceResponse.response?.message ?: ""
        ServiceCallResult.Error(Exception(errorMsg))
    }
}

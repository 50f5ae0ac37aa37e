/*
 * Sends POST calls on a background coroutine context and attaches a system principal identifier to
 * framework requests first. makeApiPostCall initializes the principal provider on every call. Only
 * when the argument is a Request and that initialization reports SUCCESS is the identifier set on
 * it. The call then goes through postWithErrorHandling, which turns an SBGException into a
 * ServiceResponse built from the exception's response, and logs the session out first when the
 * status is UNAUTHORIZED.
 */
package com.evletix.wealth.common.services

import com.evletix.mobileframework.library.communication.ISbgServices
import com.evletix.mobileframework.library.logging.Log
import com.evletix.mobileframework.session.SessionProvider
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.Request
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier
import com.evletix.wealth.common.spi.SystemPrincipalProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import org.springframework.http.HttpStatus

class My360ServicesImpl(
    private val services: ISbgServices,
    private val sessionRepository: SessionProvider,
    private val backgroundContext: CoroutineContext,
    private val systemPrincipalProvider: SystemPrincipalProvider
) : ServiceClient {

    override suspend fun makeApiPostCall(
        endPoint: String,
        request: Any?,
        responseClass: Class<*>
    ): ServiceResponse<*> {
        return withContext(backgroundContext) {

           val response = systemPrincipalProvider.initialize() as ServiceResponse<*>

            // Request bodies of any other type, and requests made after a failed initialization,
            // are posted without an identifier.
            if (request is Request) {
                if ((response as ServiceResponse<*>).response?.responseType == ResponseType.SUCCESS) {
                    request.setSystemPrincipalIdentifier(response.data as SystemPrincipalIdentifier)
                }
            }
            postWithErrorHandling(endPoint, request, responseClass)
        }
    }

    private suspend fun postWithErrorHandling(
        endPoint: String,
        requestBody: Any?,
        responseClass: Class<*>
    ): ServiceResponse<*> {
        // Only SBGException is caught; any other exception propagates to the caller of
        // makeApiPostCall.
        return try {
            services.POST(endPoint, requestBody, responseClass)
        } catch (exception: SBGException) {
            Log.error(exception.message, exception)
            handleUnauthorizedStatus(exception)
        }
    }

    private suspend fun handleUnauthorizedStatus(exception: SBGException): ServiceResponse<*> {
        // A 401 status ends the session, but the error response is still returned rather than
        // thrown.
        if (exception.httpStatus == HttpStatus.UNAUTHORIZED) {
            sessionRepository.logout(null)
        }
        return ServiceResponse<Any>(exception.response)
    }
}

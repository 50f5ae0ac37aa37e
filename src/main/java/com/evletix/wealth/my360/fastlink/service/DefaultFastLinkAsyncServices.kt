/*
 * Runs each request through the wrapped RequestProcessor on the injected background coroutine
 * context. An SBGException thrown by the processor becomes a failure response instead of escaping,
 * and the session is cleared first when its status is unauthorized.
 */
package com.evletix.wealth.my360.fastlink.service

import com.evletix.mobileframework.library.logging.ILogger
import com.evletix.mobileframework.session.SessionProvider
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.Request
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import org.springframework.http.HttpStatus

internal class DefaultFastLinkAsyncServices(
    private val services: RequestProcessor,
    private val backgroundContext: CoroutineContext,
    private val logger: ILogger,
    private val sessionRepository: SessionProvider
) : SuspendRequestHandler {

    override suspend fun handle(request: Request): ServiceResponse<*> = withContext(backgroundContext) {
        try {
            services.process(request)
        } catch (exception: SBGException) {
            logger.error(DefaultFastLinkAsyncServices::class.java.simpleName, exception.message)
            buildFailureResponse(sessionRepository, exception)
        }
    }

    private fun buildFailureResponse(sessionRepository: SessionProvider, exception: SBGException): ServiceResponse<*> {
        if (exception.httpStatus == HttpStatus.UNAUTHORIZED) {
            sessionRepository.clearSession()
        }
        // The exception's own response body becomes the payload, so callers get a ServiceResponse
        // on both paths.
        return ServiceResponse<Any>(exception.response)
    }
}

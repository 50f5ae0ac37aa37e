/*
 * Requests a Ping authorization header from the shared services, passing the authorization URL
 * from the Ping context along with the path, credentials and code verifier. An SBGException is
 * logged under the class's simple name and converted into a ServiceResponse built from the
 * exception's response. Because of that conversion, callers get a response value instead of a
 * thrown SBGException.
 */
package com.evletix.wealth.my360.service

import com.evletix.mobileframework.android.ping.PingContext
import com.evletix.mobileframework.library.communication.ISbgServices
import com.evletix.mobileframework.library.logging.ILogger
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.Response

class PingAuthService(
    private val sbgServices: ISbgServices,
    private val pingContext: PingContext,
    private val logger: ILogger
) {

    private val serviceTag = PingAuthService::class.java.simpleName

    fun requestAuthHeader(path: String, username: String, password: String, codeVerifier: String) =
        try {
            sbgServices.GET_PING_AUTH_HEADER(
                pingContext.authorizationUrl, path, username, password, codeVerifier, Response::class.java
            )
        } catch (e: SBGException) {
            logger.error(serviceTag, e.message, e)
            ServiceResponse(e.response)
        }
}

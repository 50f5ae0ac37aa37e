/*
 * Links a crypto account by address through CryptoWealthService and returns a ServiceResponse
 * instead of letting an SBGException propagate. The request carries a system principal identifier
 * looked up from a new channel profile repository. A thrown SBGException is logged and its
 * response is returned, and a reply without data becomes an ERROR response.
 */
package com.evletix.wealth.my360.products.crypto.repository

import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl
import com.evletix.mobileframework.library.logging.ILogger
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.wealth.wi.wealthclient.services.CryptoWealthService
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.LinkCryptoAccountRequest
import com.evletix.wealth.my360.util.SystemPrincipalFinder

class CryptoAccountRepository(private val service: CryptoWealthService, private val logger: ILogger) {
    fun linkCryptoAccount(address: String) : ServiceResponse<*> {
        val request = LinkCryptoAccountRequest()
        request.systemPrincipalIdentifier = SystemPrincipalFinder.findWiIdentifier(ChannelProfileRepositoryImpl())
        request.address = address
        val serviceResponse = try {
            service.linkCryptoAccount(request)
        } catch (e: SBGException) {
            logger.error(CryptoAccountRepository::class.java.simpleName, e.message, e)
            // This returns from the whole function, so the data check below runs only when the
            // service call did not throw.
            return ServiceResponse<Any>(e.response)
        }
        // A response without data is reported as an error
        return if (serviceResponse.data != null) ServiceResponse(serviceResponse.sbgResponse,
                serviceResponse.data, serviceResponse.extra)
        else ServiceResponse<Any>(ResponseType.ERROR)
    }
}

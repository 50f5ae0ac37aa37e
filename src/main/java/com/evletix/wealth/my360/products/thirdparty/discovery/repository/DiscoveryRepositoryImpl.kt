/*
 * Wraps the three DiscoveryService calls, linking a bank and deleting or refreshing a direct
 * product, with identical handling. An SBGException is logged with the class tag and converted
 * into a ServiceResponse built from the exception's own response. A returned response is rebuilt
 * as a new ServiceResponse from its sbgResponse, data and extra. Exceptions of any other type are
 * not caught and propagate to the caller.
 */
package com.evletix.wealth.my360.products.thirdparty.discovery.repository

import com.evletix.mobileframework.library.logging.ILogger
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.DeleteDirectProductRequest
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.DirectProductRefreshRequest
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.LinkDiscoveryBankRequest
import com.evletix.wealth.my360.products.thirdparty.discovery.service.DiscoveryService

class DiscoveryRepositoryImpl constructor(
    private val discoveryServices: DiscoveryService, private val logger: ILogger
) :
    DiscoveryRepository {
    private companion object {
        /**
         * Simple class name used as the log tag for every error logged here.
         */
        private val TAG = DiscoveryRepositoryImpl::class.java.simpleName
    }

    override suspend fun linkDiscoveryBank(
        request: LinkDiscoveryBankRequest
    ): ServiceResponse<*> {
        val response = try {
            discoveryServices.linkDiscoveryBank(request)
        } catch (e: SBGException) {
            logger.error(TAG, e.message, e)
            // Returning from inside the catch exits the function, so response below always holds a
            // value the service returned.
            return ServiceResponse<Any>(e.response)
        }
        val responseExtended = response.sbgResponse

        // A response without data is reported as ERROR even if sbgResponse is set.
        return if (response.data != null) {
            ServiceResponse(responseExtended, response.data, response.extra)
        } else {
            ServiceResponse<Any>(ResponseType.ERROR)
        }
    }

    /**
     * Same handling as linkDiscoveryBank: an SBGException is logged and converted, and a response
     * without data becomes ERROR.
     */
    override suspend fun deleteDirectProduct(
        request: DeleteDirectProductRequest
    ): ServiceResponse<*> {
        val response = try {
            discoveryServices.deleteDirectProduct(request)
        } catch (e: SBGException) {
            logger.error(TAG, e.message, e)
            return ServiceResponse<Any>(e.response)
        }
        val responseExtended = response.sbgResponse

        return if (response.data != null) {
            ServiceResponse(responseExtended, response.data, response.extra)
        } else {
            ServiceResponse<Any>(ResponseType.ERROR)
        }
    }

    /**
     * Same handling as linkDiscoveryBank, applied to the refresh call.
     */
    override suspend fun refreshDirectProduct(
        request: DirectProductRefreshRequest
    ): ServiceResponse<*> {
        val response = try {
            discoveryServices.refreshDirectProduct(request)
        } catch (e: SBGException) {
            logger.error(TAG, e.message, e)
            return ServiceResponse<Any>(e.response)
        }
        val responseExtended = response.sbgResponse

        return if (response.data != null) {
            ServiceResponse(responseExtended, response.data, response.extra)
        } else {
            ServiceResponse<Any>(ResponseType.ERROR)
        }
    }

}

/*
 * Sends an offshore product link request as a POST through the injected ISbgServices client and
 * returns the resulting ServiceResponse. An SBGException thrown by the call is logged and turned
 * into a ServiceResponse built from the exception's response, so callers get a response object
 * rather than an exception.
 */
package com.evletix.mobileframework.library.security

import com.evletix.mobileframework.library.communication.ISbgServices
import com.evletix.mobileframework.library.communication.SbgServicesFactory
import com.evletix.mobileframework.library.logging.Log
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.platform.accountmanagement.offshore.services.OffshoreService
import com.evletix.model.platform.accountmanagement.offshore.services.parameterrequests.OffshoreProductParameters
import com.evletix.model.platform.accountmanagement.offshore.services.requestresponse.LinkOffshoreProductResponse

/**
 * The default client comes from SbgServicesFactory, and passing another ISbgServices replaces it.
 */
internal class LinkOffshoreProductService(private val services: ISbgServices = SbgServicesFactory.getService()) :
    OffshoreService {

    override fun linkOffshoreProduct(request: OffshoreProductParameters): ServiceResponse<*> {
        return try {
            services.POST(
                LINK_OFFSHORE_PRODUCT_PATH,
                LinkOffshoreProductResponse::class.java,
                request
            )
        } catch (sbgE: SBGException) {
            Log.error(LinkOffshoreProductService::class.java.simpleName, sbgE.message, sbgE)
            // The exception's response becomes the returned response, so callers read the error as
            // they would any other response.
            ServiceResponse<Any>(sbgE.response)
        }
    }

    private companion object {
        private const val LINK_OFFSHORE_PRODUCT_PATH = "Platform/profile/"
    }
}

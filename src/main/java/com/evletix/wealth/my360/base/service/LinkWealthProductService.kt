/*
 * Posts four kinds of wealth-product linking parameters to the same platformProfile endpoint and
 * expects a LinkWealthProductResponse back. The four methods differ only in their parameter type
 * and in how failures surface. Three declare SBGException and let it reach the caller. The
 * existing-client method catches it, logs it and returns it as an ordinary response instead. Each
 * call passes the endpoint path, then the response class, then the parameters object as the body.
 */
package com.evletix.wealth.my360.base.service

import com.evletix.mobileframework.library.communication.ISbgServices
import com.evletix.mobileframework.library.logging.Log
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.platform.accountmanagement.services.WealthService
import com.evletix.model.platform.accountmanagement.services.parameterrequests.WealthExistingClientParameters
import com.evletix.model.platform.accountmanagement.services.parameterrequests.WealthNonClientParameters
import com.evletix.model.platform.accountmanagement.services.parameterrequests.WealthProductParameters
import com.evletix.model.platform.accountmanagement.services.parameterrequests.WealthSbProductParameters
import com.evletix.model.platform.accountmanagement.services.requestresponse.LinkWealthProductResponse
import com.evletix.wealth.my360.service.WealthEndPoints

class LinkWealthProductService(private val services: ISbgServices) : WealthService {

    @Throws(SBGException::class)
    override fun linkWealthSbProduct(linkWealthProductClientParameterRequest: WealthSbProductParameters): ServiceResponse<*> {
        // The sole-proprietor-style parameters share the endpoint with the other link calls; only
        // the body type tells the requests apart.
        return services.POST(
            WealthEndPoints.platformProfile.path,
            LinkWealthProductResponse::class.java,
            linkWealthProductClientParameterRequest
        )
    }

    @Throws(SBGException::class)
    override fun linkWealthProduct(linkWealthProductRequest: WealthProductParameters): ServiceResponse<*> {
        return services.POST(
            WealthEndPoints.platformProfile.path,
            LinkWealthProductResponse::class.java,
            linkWealthProductRequest
        )
    }

    override fun linkWealthExistingClient(linkWealthProductExistingClientParameterRequest: WealthExistingClientParameters): ServiceResponse<*> {
        return try {
            services.POST(
                WealthEndPoints.platformProfile.path,
                LinkWealthProductResponse::class.java,
                linkWealthProductExistingClientParameterRequest
            )
        } catch (ex: SBGException) {
            Log.error("Error Linking Existing Client", ex)
            // Wraps the exception's own response, so the caller gets the failure in the same
            // ServiceResponse shape as a success.
            ServiceResponse<Any>(ex.response)
        }
    }

    @Throws(SBGException::class)
    override fun linkWealthNonClient(linkWealthProductNonClientParameterRequest: WealthNonClientParameters): ServiceResponse<*> {
        // As with linkWealthProduct, an SBGException from the POST propagates to the caller.
        return services.POST(
            WealthEndPoints.platformProfile.path,
            LinkWealthProductResponse::class.java,
            linkWealthProductNonClientParameterRequest
        )
    }
}

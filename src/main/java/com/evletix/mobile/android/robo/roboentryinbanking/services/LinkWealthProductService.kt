/*
 * Adapts the WealthService contract to HTTP calls through the injected ISbgServices client. Three
 * of the link operations post their parameter object to the same profile endpoint and ask for the
 * reply as a LinkWealthProductResponse, so they differ only in the request type they send. The
 * existing-client variant throws UnsupportedOperationException instead of posting, so callers must
 * not route existing-client requests here.
 */
package com.evletix.mobile.android.robo.roboentryinbanking.services

import com.evletix.mobileframework.library.communication.ISbgServices
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.platform.accountmanagement.services.WealthService
import com.evletix.model.platform.accountmanagement.services.parameterrequests.WealthExistingClientParameters
import com.evletix.model.platform.accountmanagement.services.parameterrequests.WealthNonClientParameters
import com.evletix.model.platform.accountmanagement.services.parameterrequests.WealthProductParameters
import com.evletix.model.platform.accountmanagement.services.parameterrequests.WealthSbProductParameters
import com.evletix.model.platform.accountmanagement.services.requestresponse.LinkWealthProductResponse

class LinkWealthProductService(private val services: ISbgServices) : WealthService {

    override fun linkWealthSbProduct(request: WealthSbProductParameters): ServiceResponse<*> {
        // Arguments go as path, then response class, then request, which is a different order from
        // the path, request, class calls in WealthLookupService.
        return services.POST(RoboEntryServicePaths.profilePath.path, LinkWealthProductResponse::class.java, request)
    }

    override fun linkWealthProduct(request: WealthProductParameters): ServiceResponse<*> {
        return services.POST(RoboEntryServicePaths.profilePath.path, LinkWealthProductResponse::class.java, request)
    }

    override fun linkWealthExistingClient(request: WealthExistingClientParameters): ServiceResponse<*> {
        throw UnsupportedOperationException()
    }

    override fun linkWealthNonClient(request: WealthNonClientParameters): ServiceResponse<*> {
        // The result is returned as is, with no check on the response before the caller sees it.
        return services.POST(RoboEntryServicePaths.profilePath.path, LinkWealthProductResponse::class.java, request)
    }
}

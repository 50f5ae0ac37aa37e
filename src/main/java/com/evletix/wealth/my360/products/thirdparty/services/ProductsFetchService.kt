/*
 * Sends the fetch-products request by POSTing it to the fetchProducts endpoint path through the
 * injected ISbgServices. The result comes back as a generic ServiceResponse, and failures can
 * surface as SBGException.
 */
package com.evletix.wealth.my360.products.thirdparty.services

import com.evletix.mobileframework.library.communication.ISbgServices
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.Request
import com.evletix.model.wealth.wi.mint.services.requestresponse.FetchProductsResponse
import com.evletix.wealth.my360.service.WealthEndPoints

class ProductsFetchService(
    private val service: ISbgServices
) : ThirdPartyService {

    @Throws(SBGException::class)
    override fun sendRequest(request: Request): ServiceResponse<*> {
        // Passes FetchProductsResponse::class.java as the expected response class, and returns
        // whatever the POST call gives back without inspecting it.
        return service.POST(
            WealthEndPoints.fetchProducts.path,
            request,
            FetchProductsResponse::class.java
        )
    }
}

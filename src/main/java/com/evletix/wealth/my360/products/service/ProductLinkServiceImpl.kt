/*
 * Forwards product-linking and product-fetch requests to the wealth backend through a shared
 * ServiceClient. Each method pairs one WealthEndPoints path with the response class the client
 * decodes into, and returns the client's ServiceResponse unchanged.
 */
package com.evletix.wealth.my360.products.service

import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.Request
import com.evletix.model.framework.communication.messageenvelopes.Response
import com.evletix.model.wealth.wi.mint.services.requestresponse.FetchProductsResponse
import com.evletix.model.wealth.wi.mint.services.requestresponse.LinkProductRequest
import com.evletix.wealth.common.services.ServiceClient
import com.evletix.wealth.my360.service.WealthEndPoints

class ProductLinkServiceImpl(private val services: ServiceClient) : ProductLinkService {

    override suspend fun linkProduct(request: LinkProductRequest): ServiceResponse<*> {
        return services.callService(WealthEndPoints.linkProduct.path,
                request, Response::class.java)
    }

    /**
     * Despite its generic name, submitRequest always targets the fetchProducts path and decodes
     * into FetchProductsResponse, whatever Request subtype it receives.
     */
    override suspend fun submitRequest(request: Request): ServiceResponse<*> {
        return services.callService(WealthEndPoints.fetchProducts.path, request,
                FetchProductsResponse::class.java)
    }

}

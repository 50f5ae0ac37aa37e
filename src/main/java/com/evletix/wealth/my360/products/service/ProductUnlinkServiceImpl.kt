/*
 * Issues product-unlinking and site-account deletion calls through a shared ServiceClient and
 * returns whatever ServiceResponse the client produces. Each method uses its own WealthEndPoints
 * path, and both decode into DataResponse, so callers can read either result the same way.
 */
package com.evletix.wealth.my360.products.service

import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.wealth.wi.mint.services.requestresponse.DeleteSiteAccountRequest
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.BatchUnlinkProductsRequest
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.DataResponse
import com.evletix.wealth.common.services.ServiceClient
import com.evletix.wealth.my360.service.WealthEndPoints

class ProductUnlinkServiceImpl(private val services: ServiceClient) : ProductUnlinkService {

    override suspend fun batchUnlinkProducts(request: BatchUnlinkProductsRequest): ServiceResponse<*> {
        return services.callService(WealthEndPoints.batchUnlinkProducts.path,
                request, DataResponse::class.java)
    }

    override suspend fun deleteSiteAccount(request: DeleteSiteAccountRequest): ServiceResponse<*> {
        return services.callService(
                WealthEndPoints.deleteSiteAccount.path,
                request,
                DataResponse::class.java
        )
    }

}

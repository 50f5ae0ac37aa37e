/*
 * Sends unlisted-product requests to the wealth backend through a ServiceClient and returns the
 * client's ServiceResponse as is. Deletion goes to the deleteUnlistedProduct path and is decoded
 * as DataResponse. The linkProduct request is sent to the unlinkProduct path and decoded as a
 * plain Response.
 */
package com.evletix.wealth.my360.products.service

import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.Response
import com.evletix.model.wealth.wi.mint.services.requestresponse.LinkProductRequest
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.DataResponse
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.DeleteUnlistedProductRequest
import com.evletix.wealth.common.services.ServiceClient
import com.evletix.wealth.my360.service.WealthEndPoints

class ProductRemovalService(private val service: ServiceClient) : UnlistedProductService {

    override suspend fun deleteUnlistedProduct(request: DeleteUnlistedProductRequest): ServiceResponse<*> {
        val response = service.callService(WealthEndPoints.deleteUnlistedProduct.path,
                request, DataResponse::class.java)
        return response
    }

    override suspend fun linkProduct(request: LinkProductRequest): ServiceResponse<*> {
        val response = service.callService(WealthEndPoints.unlinkProduct.path,
                request, Response::class.java)
        return response
    }
}

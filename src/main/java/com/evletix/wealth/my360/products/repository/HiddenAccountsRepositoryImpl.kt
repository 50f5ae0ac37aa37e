/*
 * Serves product linking and the fetching of linked products through ProductLinkService. Each
 * method awaits one service call and passes the response's envelope fields, data and an expected
 * class to ResultUtils.createResult. The two methods differ only in the call made and the class
 * passed.
 */
package com.evletix.wealth.my360.products.repository

import com.evletix.mobileframework.communication.ResultUtils
import com.evletix.model.framework.communication.messageenvelopes.Request
import com.evletix.model.framework.communication.messageenvelopes.Response
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.wealth.wi.mint.services.requestresponse.FetchProductsResponse
import com.evletix.model.wealth.wi.mint.services.requestresponse.LinkProductRequest
import com.evletix.wealth.my360.products.service.ProductLinkService

class HiddenAccountsRepositoryImpl(
    private val service: ProductLinkService
) : ProductLinkRepository {

    /**
     * Response::class.java, rather than a more specific type, is the class given for the link
     * result's data.
     */
    override suspend fun linkProduct(request: LinkProductRequest) = run {
        val response = service.linkProduct(request)
        ResultUtils.createResult(
            response.sbgResponse?.code.orEmpty(),
            response.sbgResponse?.message.orEmpty(),
            response.sbgResponse?.responseType ?: ResponseType.UNKNOWN_DEFAULT,
            response.data,
            Response::class.java
        )
    }

    /**
     * Sends the caller's generic Request through submitRequest and declares the returned data as
     * FetchProductsResponse. A missing sbgResponse falls back to an empty code and message and
     * UNKNOWN_DEFAULT.
     */
    override suspend fun fetchLinkedProducts(request: Request) = run {
        val response = service.submitRequest(request)
        ResultUtils.createResult(
            response.sbgResponse?.code.orEmpty(),
            response.sbgResponse?.message.orEmpty(),
            response.sbgResponse?.responseType ?: ResponseType.UNKNOWN_DEFAULT,
            response.data,
            FetchProductsResponse::class.java
        )
    }


}

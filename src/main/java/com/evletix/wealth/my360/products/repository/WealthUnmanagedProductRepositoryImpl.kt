/*
 * Deletes unlisted products and links products through UnlistedProductService. Both methods await
 * the service and map the envelope in the same way. A null sbgResponse gives an empty code and
 * message and ResponseType.UNKNOWN_DEFAULT, and the response data is passed on unchanged with its
 * expected class.
 */
package com.evletix.wealth.my360.products.repository

import com.evletix.mobileframework.communication.ResultUtils
import com.evletix.model.framework.communication.messageenvelopes.Response
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.wealth.wi.mint.services.requestresponse.LinkProductRequest
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.DataResponse
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.DeleteUnlistedProductRequest
import com.evletix.wealth.my360.products.service.UnlistedProductService

class WealthUnmanagedProductRepositoryImpl(
    private val service: UnlistedProductService
) : UnlistedProductRepository {

    /**
     * DataResponse::class.java is passed as the expected type of the deletion data, and the result
     * type is inferred from createResult.
     */
    override suspend fun deleteUnlistedProduct(request: DeleteUnlistedProductRequest) = run {
        val response = service.deleteUnlistedProduct(request)
        ResultUtils.createResult(
            response.sbgResponse?.code.orEmpty(),
            response.sbgResponse?.message.orEmpty(),
            response.sbgResponse?.responseType ?: ResponseType.UNKNOWN_DEFAULT,
            response.data,
            DataResponse::class.java
        )
    }

    /**
     * Follows the same steps as HiddenAccountsRepositoryImpl.linkProduct but calls
     * UnlistedProductService, with Response as the expected data class.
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


}

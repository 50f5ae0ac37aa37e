/*
 * Wraps the batch unlink and site account deletion calls of ProductUnlinkService. Each method
 * awaits its service call and hands the envelope fields and data of the response to
 * ResultUtils.createResult, with DataResponse as the expected data type.
 */
package com.evletix.wealth.my360.products.repository

import com.evletix.mobileframework.communication.ResultUtils
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.wealth.wi.mint.services.requestresponse.DeleteSiteAccountRequest
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.BatchUnlinkProductsRequest
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.DataResponse
import com.evletix.wealth.my360.products.service.ProductUnlinkService

class AccountsListRepositoryImpl(
    private val services: ProductUnlinkService
) : ProductUnlinkRepository {

    /**
     * The return type is inferred from ResultUtils.createResult, so a change to what that call
     * returns also changes this override's signature.
     */
    override suspend fun unlinkProducts(request: BatchUnlinkProductsRequest) = run {
        val response = services.batchUnlinkProducts(request)
        // A null sbgResponse yields an empty code and message and ResponseType.UNKNOWN_DEFAULT, so
        // none of the envelope arguments is ever null.
        ResultUtils.createResult(
            response.sbgResponse?.code.orEmpty(),
            response.sbgResponse?.message.orEmpty(),
            response.sbgResponse?.responseType ?: ResponseType.UNKNOWN_DEFAULT,
            response.data,
            DataResponse::class.java
        )
    }

    /**
     * Maps its response exactly as unlinkProducts does.
     */
    override suspend fun deleteSiteAccount(request: DeleteSiteAccountRequest) = run {
        val response = services.deleteSiteAccount(request)
        ResultUtils.createResult(
            response.sbgResponse?.code.orEmpty(),
            response.sbgResponse?.message.orEmpty(),
            response.sbgResponse?.responseType ?: ResponseType.UNKNOWN_DEFAULT,
            response.data,
            DataResponse::class.java
        )
    }
}

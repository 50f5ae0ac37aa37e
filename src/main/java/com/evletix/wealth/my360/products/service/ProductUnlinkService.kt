/*
 * Both calls suspend and return a ServiceResponse with an unspecified body type, so callers must
 * check or cast the body themselves.
 */
package com.evletix.wealth.my360.products.service

import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.wealth.wi.mint.services.requestresponse.DeleteSiteAccountRequest
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.BatchUnlinkProductsRequest

/**
 * Unlinks products, and deletes a third-party site account.
 */
interface ProductUnlinkService {
    /**
     * The request carries a list of product ids.
     */
    suspend fun batchUnlinkProducts(request: BatchUnlinkProductsRequest): ServiceResponse<*>
    suspend fun deleteSiteAccount(request: DeleteSiteAccountRequest): ServiceResponse<*>
}

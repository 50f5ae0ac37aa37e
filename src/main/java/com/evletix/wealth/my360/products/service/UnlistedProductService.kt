package com.evletix.wealth.my360.products.service

import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.wealth.wi.mint.services.requestresponse.LinkProductRequest
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.DeleteUnlistedProductRequest

/**
 * Removes a product the user captured by hand, or changes its link.
 */
interface UnlistedProductService {
    suspend fun deleteUnlistedProduct(request: DeleteUnlistedProductRequest): ServiceResponse<*>
    suspend fun linkProduct(request: LinkProductRequest): ServiceResponse<*>
}

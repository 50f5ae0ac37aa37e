package com.evletix.wealth.my360.products.service

import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.Request
import com.evletix.model.wealth.wi.mint.services.requestresponse.LinkProductRequest

/**
 * Links a product, and fetches the products the user has linked.
 */
interface ProductLinkService {
    suspend fun linkProduct(request: LinkProductRequest): ServiceResponse<*>
    suspend fun submitRequest(request: Request): ServiceResponse<*>
}

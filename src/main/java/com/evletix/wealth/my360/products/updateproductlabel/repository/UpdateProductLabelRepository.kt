/*
 * Sends a rename request for one product to the wealth service and turns either the reply or a
 * thrown SBGException into a ServiceResponse for the caller. The request carries the product's
 * accountName as the new label and its id, plus an identifier looked up from a fresh
 * channel-profile repository.
 */
package com.evletix.wealth.my360.products.updateproductlabel.repository

import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl
import com.evletix.mobileframework.library.logging.ILogger
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.wealth.wi.wealthclient.services.CryptoWealthService
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.ProductLabelUpdateRequest
import com.evletix.wealth.my360.model.Product
import com.evletix.wealth.my360.util.SystemPrincipalFinder

class UpdateProductLabelRepository(
    private val cryptoWealthService: CryptoWealthService,
    private val logger: ILogger
) {

    fun updateProductLabel(product: Product): ServiceResponse<*> {
        // Built anew on each call, so the system principal identifier is looked up again for every
        // rename rather than cached.
        val request = ProductLabelUpdateRequest().apply {
            systemPrincipalIdentifier =
                SystemPrincipalFinder.findWiIdentifier(ChannelProfileRepositoryImpl())
            label = product.accountName
            productID = product.id
        }
        return try {
            val serviceResponse = cryptoWealthService.updateProductLabel(request)
            // Envelope and length are kept only when data is non-null; otherwise an empty
            // ServiceResponse is returned.
            serviceResponse.data?.let {
                ServiceResponse(serviceResponse.sbgResponse, it, serviceResponse.extra)
            } ?: ServiceResponse<Any>()
        } catch (ex: SBGException) {
            logger.error(this::class.java.simpleName, ex.message, ex)
            ServiceResponse<Any>(ex.response)
        }
    }
}

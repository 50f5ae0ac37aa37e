/*
 * Sends three wealth back-end requests: linking a discovery bank, deleting a direct product and
 * refreshing a direct product. Each one is a POST through the injected ISbgServices to the path of
 * its WealthEndPoints entry, and the reply is read as DataResponse. The class keeps no state, so
 * the calls are independent and can come in any order.
 */
package com.evletix.wealth.my360.products.thirdparty.discovery.service

import com.evletix.mobileframework.library.communication.ISbgServices
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.DataResponse
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.DeleteDirectProductRequest
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.DirectProductRefreshRequest
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.LinkDiscoveryBankRequest
import com.evletix.wealth.my360.service.WealthEndPoints

internal class DiscoveryServiceImpl(private val service: ISbgServices) : DiscoveryService {
    /**
     * The response from POST is returned as it is, so a null result reaches the caller unchanged,
     * and SBGException is declared for callers to handle.
     */
    @Throws(SBGException::class)
    override fun linkDiscoveryBank(request: LinkDiscoveryBankRequest): ServiceResponse<*>? {
        return service.POST(
            WealthEndPoints.linkDiscoveryBank.path, request, DataResponse::class.java
        )
    }

    @Throws(SBGException::class)
    override fun deleteDirectProduct(request: DeleteDirectProductRequest): ServiceResponse<*>? {
        return service.POST(WealthEndPoints.deleteDirectProduct.path, request, DataResponse::class.java)
    }

    @Throws(SBGException::class)
    override fun refreshDirectProduct(request: DirectProductRefreshRequest): ServiceResponse<*>? {
        return service.POST(WealthEndPoints.directProductRefresh.path, request, DataResponse::class.java)
    }
}

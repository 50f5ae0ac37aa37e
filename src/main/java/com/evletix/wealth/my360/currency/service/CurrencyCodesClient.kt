/*
 * Forwards a currency-codes request to the shared service client, which posts it to the
 * fetch-currency-codes endpoint path.
 */
package com.evletix.wealth.my360.currency.service

import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.Request
import com.evletix.model.wealth.wi.mint.services.requestresponse.CurrencyCodesResponse
import com.evletix.wealth.common.services.ServiceClient
import com.evletix.wealth.my360.service.WealthEndPoints

class CurrencyCodesClient(private val services: ServiceClient) : CurrencyService {
    override suspend fun sendRequest(currencyCodesRequest: Request): ServiceResponse<*> {
        // The response class tells the client to read the reply as a CurrencyCodesResponse, but
        // the result is passed back untyped as ServiceResponse<*>.
        val responseContent = services.callService(
            WealthEndPoints.fetchCurrencyCodes.path,
            currencyCodesRequest,
            CurrencyCodesResponse::class.java
        )
        return responseContent
    }
}

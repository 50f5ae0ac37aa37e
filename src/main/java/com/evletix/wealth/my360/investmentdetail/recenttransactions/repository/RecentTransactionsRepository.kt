/*
 * Builds a recent-transactions request from the caller's identifier, product id and paging values,
 * then sends it through RecentTransactionsService inside the injected background coroutine
 * context. The service's response comes back unchanged, except when its type is SUCCESS but it
 * carries no data; then a new ERROR response replaces it.
 */
package com.evletix.wealth.my360.investmentdetail.recenttransactions.repository

import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.FetchRecentTransactionsRequest
import com.evletix.wealth.my360.investmentdetail.recenttransactions.service.RecentTransactionsService
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class RecentTransactionsRepository @Inject constructor(
    private val recentTransactionsService: RecentTransactionsService,
    private val backgroundContext: CoroutineContext,
) : RecentTransactionsFetcher {
    override suspend fun fetchRecentTransactions(
        identifier: SystemPrincipalIdentifier,
        productId: String,
        start: Int,
        count: Int,
    ): ServiceResponse<*> = withContext(backgroundContext) {
        val request = FetchRecentTransactionsRequest().apply {
            systemPrincipalIdentifier = identifier
            // The this. qualifier is needed here and on the next two lines because the parameters
            // share the property names. Without it the bare names would mean the read-only
            // parameters.
            this.start = start
            this.count = count
            this.productId = productId
        }
        val response = recentTransactionsService.fetchRecentTransactions(request)
        // A missing response envelope or missing type falls back to UNKNOWN_DEFAULT. Such
        // responses skip the empty-success check below and are returned as they are.
        val type = response.getResponse()?.getResponseType() ?: ResponseType.UNKNOWN_DEFAULT

        // A successful response without data is reported as an error
        if (type == ResponseType.SUCCESS && response.getData() == null) {
            ServiceResponse<Any>(ResponseType.ERROR)
        } else {
            response
        }
    }
}

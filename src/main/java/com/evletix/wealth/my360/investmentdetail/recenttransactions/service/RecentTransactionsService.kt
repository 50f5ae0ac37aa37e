/*
 * Posts a recent-transactions request to the wealth recent-transactions endpoint through the
 * injected ISbgServices and returns the resulting ServiceResponse. If the call throws an
 * SBGException, it is logged and wrapped in a ServiceResponse built from the exception's response,
 * so callers get a response object rather than the exception. The method does not suspend or
 * switch threads itself; RecentTransactionsRepository calls it from its background context.
 */
package com.evletix.wealth.my360.investmentdetail.recenttransactions.service

import com.evletix.mobileframework.library.communication.ISbgServices
import com.evletix.mobileframework.library.logging.Log
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.FetchRecentTransactionsRequest
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.FetchRecentTransactionsResponse
import com.evletix.wealth.my360.service.WealthEndPoints
import javax.inject.Inject

/**
 * Encapulsates interactions with a [ISbgServices] instance for [RecentTransactionsService]
 * functionality.
 *
 * @property sbgService Implementation of [ISbgServices].
 */
class RecentTransactionsService @Inject constructor(
    private val sbgService: ISbgServices,
) {
    fun fetchRecentTransactions(request: FetchRecentTransactionsRequest): ServiceResponse<*> {
        return try {
            // FetchRecentTransactionsResponse::class.java is passed as the expected type of the
            // reply.
            sbgService.POST(WealthEndPoints.fetchRecentTransactions.path, request,
                            FetchRecentTransactionsResponse::class.java)
        } catch (e: SBGException) {
            Log.error(e.message, e)
            ServiceResponse<Any>(e.response)
        }
    }
}

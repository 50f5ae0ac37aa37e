/*
 * Fetches GTS funds for a GetGTSFundsRequest; the call suspends, so callers must run it from a
 * coroutine.
 */
package com.evletix.mobile.android.robo.gtsfunds

import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.GetGTSFundsRequest

interface GtsFundsService {
    suspend fun fetchGtsFunds(request: GetGTSFundsRequest): ServiceResponse<*>
}

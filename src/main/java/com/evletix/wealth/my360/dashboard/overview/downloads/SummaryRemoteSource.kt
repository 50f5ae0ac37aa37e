/*
 * Sends a net-wealth summary PDF request through the injected ServiceClient to the
 * fetchNetWealthSummaryPdf endpoint path, asking for a FetchNetWealthSummaryPdfResponse body.
 */
package com.evletix.wealth.my360.dashboard.overview.downloads

import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.wealth.wi.mint.services.requestresponse.FetchNetWealthSummaryPdfResponse
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.FetchNetWealthSummaryPdfRequest
import com.evletix.wealth.common.services.ServiceClient
import com.evletix.wealth.my360.service.WealthEndPoints

class SummaryRemoteSource(
    private val service: ServiceClient
) : PdfSummaryService {

    override suspend fun fetchSummaryPdf(request: FetchNetWealthSummaryPdfRequest): ServiceResponse<*> {
        // The ServiceResponse is returned as is, so callers must read success or failure from its
        // sbgResponse.
        return service.callService(
            WealthEndPoints.fetchNetWealthSummaryPdf.path,
            request,
            FetchNetWealthSummaryPdfResponse::class.java)
    }
}

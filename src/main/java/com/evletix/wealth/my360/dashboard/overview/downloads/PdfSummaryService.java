/*
 * Fetches a net wealth summary PDF for a request as a Kotlin suspend call: the Continuation
 * receives a ServiceResponse, and the Object return follows the coroutine calling convention.
 */
package com.evletix.wealth.my360.dashboard.overview.downloads;

import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.FetchNetWealthSummaryPdfRequest;

import kotlin.coroutines.Continuation;

public interface PdfSummaryService {
    Object fetchSummaryPdf(FetchNetWealthSummaryPdfRequest fetchNetWealthSummaryPdfRequest, Continuation<? super ServiceResponse<?>> continuation);
}

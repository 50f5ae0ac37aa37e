/*
 * Contract for fetching insights with a prepared FetchInsightRequest, with the result delivered
 * through the Continuation.
 */
package com.evletix.wealth.common.features.insights;

import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.FetchInsightRequest;

import kotlin.coroutines.Continuation;

public interface InsightsRemoteFetcher {

    Object fetchInsights(FetchInsightRequest request, Continuation completion);

}

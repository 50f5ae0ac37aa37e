/*
 * Contract for fetching insights for a context and a set of feature names.
 */
package com.evletix.wealth.common.features.insights;

import kotlin.coroutines.Continuation;

public interface InsightsFetcher {

    Object fetchInsights(String context, String[] featureNames, Continuation completion);

}

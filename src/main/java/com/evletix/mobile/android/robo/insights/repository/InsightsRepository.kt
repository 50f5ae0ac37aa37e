/*
 * Loads insight records from the service in the ROBO context and answers lookups against a
 * process-wide InsightCache. fetchInsights only returns the service result. A caller must pass its
 * records to cacheInsights before either finder can return anything, because both read the cache
 * and return null while it is unset. Matches are converted into the app's Insight model.
 */
package com.evletix.mobile.android.robo.insights.repository

import com.evletix.mobile.android.robo.insights.Insight
import com.evletix.mobile.android.robo.insights.InsightCache
import com.evletix.mobile.android.robo.util.callAsServiceCallResult
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.FetchInsightRequest
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.FetchInsightResponse
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.InsightData
import com.evletix.wealth.common.features.insights.InsightsEndPoints
import com.evletix.wealth.common.services.ServiceClient

class InsightsRepository(private val services: ServiceClient) {

    suspend fun fetchInsights() = callAsServiceCallResult(
        services,
        InsightsEndPoints.INSTANCE.endPoint.path,
        FetchInsightRequest().apply { context = ROBO_CONTEXT },
        FetchInsightResponse::class.java
    )

    /**
     * When key2 is given, both key1 and key2 must match. When key2 is null, the first record whose
     * key1 matches is returned, whatever its key2 is.
     */
    fun findInsightByKey(key1: String, key2: String?): Insight? {
        val insights = InsightCache.getInsights()

        return insights?.let {
            if (key2 != null) {
                it.find { insight -> key1 == insight.key1 && key2 == insight.key2 }
            } else {
                it.find { insight -> key1 == insight.key1 }
            }
        }?.let {
            // Maps key1 to key, key2 to friendlyName, key3 to url and value to data.
            Insight(it.key1, it.key2, it.key3, it.value)
        }
    }


    fun findInsightByKeys(vararg keys: String): Insight? {
        val insights = InsightCache.getInsights()

        // The keys are joined without separators and compared with the record's three keys
        // concatenated, with nulls taken as empty. So ("A","B") matches a record with key1 "A" and
        // key2 "B", and also one with key1 "AB" and no other keys.
        val combinedKey = keys.joinToString("")

        return insights?.let {
            it.find { insight ->
                combinedKey == insight.key1.orEmpty() + insight.key2.orEmpty() + insight.key3.orEmpty()
            }
        }?.let {
            Insight(it.key1, it.key2, it.key3, it.value)
        }
    }

    /**
     * Returns true once any list, even an empty one, has been stored.
     */
    fun hasCachedInsights(): Boolean {
        return InsightCache.getInsights() != null
    }

    fun cacheInsights(insights: List<InsightData>) {
        InsightCache.setInsights(insights)
    }

    private companion object {
        const val ROBO_CONTEXT = "ROBO"
    }
}

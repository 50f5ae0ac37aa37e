/*
 * Serves insights from a cache and makes a remote fetch only on a miss, then refills the cache
 * from the whole response. fetchInsights switches to the injected context and takes a mutex shared
 * by every instance in the process. It then builds the lookup key and either returns the cached
 * Insight or calls requestInsight, stores every returned item through cacheInsights and looks the
 * key up again. The lock is held across the remote call, so a later caller with the same key finds
 * it already cached.
 */
package com.evletix.wealth.common.features.insights

import com.evletix.mobileframework.communication.MessageEnvelope
import com.evletix.mobileframework.communication.successWithData
import com.evletix.mobileframework.communication.unavailableFailure
import com.evletix.mobileframework.library.cache.ISbgCache
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.FetchInsightRequest
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.FetchInsightResponse
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.InsightData
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.sync.Mutex

/**
 * Declared at top level, so all repository instances wait on this one lock.
 */
private val insightsMutex = Mutex()

/**
 * Coroutines implementation of InsightsFetcher that is cache aware and mutex protected
 *
 * @param service InsightsRemoteFetcher service implementation to be used
 * @param cache cache instance to be used
 * @param coroutineContext context the lookup runs in
 */
class InsightsAsyncRepositoryImpl(
    private val service: InsightsRemoteFetcher,
    private val cache: ISbgCache<String, Insight>,
    private val coroutineContext: CoroutineContext
) : InsightsFetcher {

    override suspend fun fetchInsights(context: String, keys: Array<String?>)
            : MessageEnvelope = withContext(coroutineContext) {
        insightsMutex.withLock {
            // The parts are joined with no separator, so ["a", "b"] looks up "ab"; a null part is
            // joined as the text "null".
            val key = keys.joinToString("")
            val cachedInsight = cache[key] as Insight?
            if (cachedInsight != null) {
                successWithData(cachedInsight)
            } else {
                val response = requestInsight(context) as ServiceResponse<*>
                // A missing response header maps to UNKNOWN_DEFAULT, which fails the SUCCESS check
                // and ends in unavailableFailure.
                val responseType = response.sbgResponse?.responseType ?: ResponseType.UNKNOWN_DEFAULT
                val insights = when {
                    responseType == ResponseType.SUCCESS && (response.data != null) -> {
                        cacheInsights(response)
                        // Reads the same key again, so a successful response with no item stored
                        // under it still gives null and so unavailableFailure.
                        cache[key] as Insight?
                    }

                    else -> null
                }
                when {
                    insights != null -> successWithData(insights)
                    else -> unavailableFailure()
                }
            }
        }
    }

    private suspend fun requestInsight(context: String): Any? {
        return service.fetchInsights(FetchInsightRequest().apply { this.context = context })
    }

    private fun buildCacheKey(insightData: InsightData): String {
        val key1 = insightData.key1 ?: ""
        val key2 = insightData.key2 ?: ""
        val key3 = insightData.key3 ?: ""
        return "$key1$key2$key3"
    }

    private fun cacheInsights(response: ServiceResponse<*>) {
        val fetchInsightResponse = response.data as FetchInsightResponse
        fetchInsightResponse.insights.forEach {
            val insight = Insight(
                key = it.key1,
                friendlyName = it.key2,
                url = it.key3,
                data = it.value
            )
            // Each insight is stored under two keys: with key1 "a", key2 "b" and key3 "c" it goes
            // under "ab" and "abc", so two-part and three-part lookups both hit.
            cache.set("${it.key1}${it.key2}", insight)
            cache.set(buildCacheKey(it), insight)
        }
    }
}

/*
 * Fetches MY360 insights from WealthClientServices and keeps them in the shared InsightsCache,
 * where the lookup methods search them. getInsights first initializes the system principal through
 * SystemPrincipalProvider and only calls the service when that succeeds. It passes a response on
 * only when it carries a non-empty insight list, and otherwise returns an ERROR response. Callers
 * then hand the list to storeInsights, which hasInsights and both find methods read back.
 */
package com.evletix.wealth.my360.insights

import com.evletix.mobileframework.library.logging.ILogger
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier
import com.evletix.model.wealth.wi.wealthclient.services.WealthClientServices
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.FetchInsightRequest
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.FetchInsightResponse
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.InsightData
import com.evletix.wealth.common.features.insights.Insight
import com.evletix.wealth.common.spi.SystemPrincipalProvider

class InsightsRepository(
    private val service: WealthClientServices,
    private val logger: ILogger,
    private val wealthChannelProfileRepository: SystemPrincipalProvider,
) {
    fun findInsightByKey(key: String): Insight? {
        // Matches on key1 only and returns the first hit; a cache that was never filled, or was
        // set to null, yields null.
        val data = (InsightsCache.INSTANCE.cachedInsights as List<InsightData>?)?.find { it.key1 == key }
        return data?.let { Insight(it.key1, it.key2, it.key3, it.value) }
    }

    // matches the joined keys against key1 + key2 + key3 of each cached insight
    fun findInsightByKeys(vararg keys: String): Insight? {
        // For example, keys "ab" and "c" join to "abc", which matches an insight with key1 "ab",
        // key2 "c" and key3 null.
        val keysString = keys.joinToString(separator = "") { it.emptyIfNull() }
        val data = (InsightsCache.INSTANCE.cachedInsights as List<InsightData>?)?.find { insightData ->
            val insightDataKeysString =
                insightData.key1.emptyIfNull() + insightData.key2.emptyIfNull() + insightData.key3.emptyIfNull()

            keysString == insightDataKeysString
        }
        return data?.let { Insight(it.key1, it.key2, it.key3, it.value) }
    }

    private fun String?.emptyIfNull(): String {
        return this ?: ""
    }

    suspend fun getInsights(): ServiceResponse<*> {
        // The principal identifier from this call becomes part of the request, so no fetch happens
        // without a successful initialize.
        val channelProfileResponse = wealthChannelProfileRepository.initialize()
        val responseType = channelProfileResponse.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT
        if (responseType == ResponseType.SUCCESS) {
            val request = FetchInsightRequest()
            request.systemPrincipalIdentifier = channelProfileResponse.data as SystemPrincipalIdentifier
            request.context = "MY360"
            val serviceResponse = try {
                service.fetchInsights(request)
            } catch (exception: SBGException) {
                logger.error(TAG, exception.message, exception)
                return ServiceResponse<Any>(exception.response)
            }

            if (serviceResponse.data != null) {
                val insights = (serviceResponse.data as FetchInsightResponse).insights
                // A successful call with a null or empty list is treated like a failure and ends
                // in the ERROR response below.
                if (insights != null && insights.isNotEmpty()) {
                    return ServiceResponse(
                        serviceResponse.response,
                        serviceResponse.data,
                    )
                }
            }
            return ServiceResponse<Any>(ResponseType.ERROR)
        } else {
            return ServiceResponse<Any>(ResponseType.ERROR)
        }
    }

    /**
     * True after any non-null store, even of an empty list; storing null makes it false again.
     */
    fun hasInsights() = InsightsCache.INSTANCE.cachedInsights != null

    fun storeInsights(insights: List<InsightData>?) {
        InsightsCache.INSTANCE.cachedInsights = insights
    }

    companion object {
        private val TAG = InsightsRepository::class.java.simpleName
    }
}

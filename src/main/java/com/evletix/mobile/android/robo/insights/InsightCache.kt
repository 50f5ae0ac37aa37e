package com.evletix.mobile.android.robo.insights

import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.InsightData

/**
 * The insights fetched last, kept for the app's lifetime; null until the first fetch.
 */
object InsightCache {
    private var insights: List<InsightData>? = null

    fun getInsights() = insights

    fun setInsights(insights: List<InsightData>) {
        this.insights = insights
    }
}

/*
 * Pairs a screen name with an e-commerce state for an analytics e-commerce event.
 */
package com.evletix.wealth.common.analytics.model

import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent

data class EcommerceInteractionDetails(
    val screenName : String,
    val eCommerceState : AnalyticEvent.ECommerceEvent.ECommerceState)

/*
 * Carries a link's name, intent, scope and screen name for a link-interaction analytics event.
 */
package com.evletix.wealth.common.analytics.model

import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent

data class LinkInteractionDetails(
    val linkName: String,
    val linkIntent: AnalyticEvent.InteractionEvent.LinkIntent,
    val linkScope: String,
    val screenName: String)

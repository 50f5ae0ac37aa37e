/*
 * Holds the link name, intent, scope and screen that sendLinkEvent turns into an interaction
 * event.
 */
package com.evletix.wealth.my360.analytics

import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent

data class LinkInteractionDetails(
    val linkName: String,
    val linkIntent: AnalyticEvent.InteractionEvent.LinkIntent,
    val linkScope: String,
    val screenName: String
)

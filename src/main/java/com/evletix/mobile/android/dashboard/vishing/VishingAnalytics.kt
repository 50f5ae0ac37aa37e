/*
 * Turns a button label into an analytics link-interaction event. Each public entry point forwards
 * to a private sender that fixes the screen the event belongs to, so the caller only chooses the
 * label that becomes the link name.
 */
package com.evletix.mobile.android.dashboard.vishing

import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent.InteractionEvent.LinkIntent
import com.evletix.mobile.android.analytics.wrapper.service.AnalyticEventHandler
import com.evletix.mobile.android.analytics.wrapper.service.trackLinkInteraction

/**
 * Sends vishing-specific interaction events for user actions on the vishing screens, with a
 * CONFIRMATIONAL intent and the "Button" type.
 */
internal fun logTrustCallClick(
    analyticService: AnalyticEventHandler,
    label: String,
) = sendTrustCallEvent(analyticService, label)

/**
 * Handles the label the same way as logTrustCallClick, but the event goes to the call-permissions
 * screen.
 */
internal fun logCallPermissionsClick(
    analyticService: AnalyticEventHandler,
    label: String,
) = sendCallPermissionsEvent(analyticService, label)

private fun sendTrustCallEvent(
    analyticService: AnalyticEventHandler,
    label: String,
) {
    analyticService.trackLinkInteraction(
        linkIntent = LinkIntent.CONFIRMATIONAL,
        linkScope = "Button",
        linkName = label,
    ) {
        // The trailing block fills in the event's screen fields, and the name and description hold
        // the same text.
        screenName = "Security Update: Trust Call"
        screenDescription = "Security Update: Trust Call"
    }
}

private fun sendCallPermissionsEvent(
    analyticService: AnalyticEventHandler,
    label: String,
) {
    analyticService.trackLinkInteraction(
        linkIntent = LinkIntent.CONFIRMATIONAL,
        linkScope = "Button",
        linkName = label,
    ) {
        screenName = "Call permissions"
        screenDescription = "Call permissions"
    }
}

/*
 * Records confirmational link-interaction analytics for the vishing awareness prompt:
 * sendVishingInteractionEvent forwards to sendConfirmationalEvent, which calls
 * trackLinkInteraction and, in its configuration block, sets the prompt's screen name and
 * description on the event.
 */
package com.evletix.mobile.android.dashboard.vishing

import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent
import com.evletix.mobile.android.analytics.wrapper.service.AnalyticEventHandler
import com.evletix.mobile.android.analytics.wrapper.service.trackLinkInteraction

/**
 * linkScope has no default here, so callers must pass it, unlike sendConfirmationalEvent, which
 * falls back to "Button".
 */
fun AnalyticEventHandler.sendVishingInteractionEvent(
    linkName: String,
    linkScope: String,
): Unit =
    sendConfirmationalEvent(linkName, linkScope)

/**
 * Tracks a confirmational link interaction on the vishing awareness prompt via [sendInteractionEvent].
 */
internal fun AnalyticEventHandler.sendConfirmationalEvent(
    linkName: String,
    linkScope: String = "Button",
) = trackLinkInteraction(
    linkName,
    AnalyticEvent.InteractionEvent.LinkIntent.CONFIRMATIONAL,
    linkScope,
) {
    setVishingPromptLabels()
}

private fun AnalyticEvent.InteractionEvent.setVishingPromptLabels() {
    screenName = "Vishing Awareness Prompt"
    screenDescription = "Vishing Awareness Prompt"
}

/*
 * Builds an analytics event from its required fields, runs the caller's receiver block on it, then
 * hands it to the handler. Optional fields set in the block are therefore already present when the
 * event is dispatched.
 */
package com.evletix.mobile.android.analytics.wrapper.service

import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent

/**
 * track event helper functions
 */
fun AnalyticEventHandler.trackLinkInteraction(
    linkName: String,
    linkIntent: AnalyticEvent.InteractionEvent.LinkIntent,
    linkScope: String,
    configure: (AnalyticEvent.InteractionEvent.() -> Unit),
) {
    val interactionEvent = AnalyticEvent.InteractionEvent(
        linkName = linkName,
        linkIntent = linkIntent,
        linkScope = linkScope
    )
    // Fields set here can override the values passed to the constructor above, because the block
    // runs after construction.
    interactionEvent.configure()
    onInteractionEvent(interactionEvent)
}

fun AnalyticEventHandler.sendScreenViewEvent(
    viewType: AnalyticEvent.ScreenViewEvent.ViewType,
    configure: (AnalyticEvent.ScreenViewEvent.() -> Unit),
) {
    val screenViewEvent = AnalyticEvent.ScreenViewEvent(
        viewType = viewType
    )
    screenViewEvent.configure()
    onScreenView(screenViewEvent)
}

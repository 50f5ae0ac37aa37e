/*
 * Holds the screen, application name and step for an application analytics event; the state
 * defaults to STARTED when omitted.
 */
package com.evletix.wealth.common.analytics.model

import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent

data class ApplicationInteractionDetails(
    val screenName : String,
    val applicationName : String,
    val applicationStep : String,
    val applicationState: AnalyticEvent.ApplicationEvent.ApplicationState =
        AnalyticEvent.ApplicationEvent.ApplicationState.STARTED)

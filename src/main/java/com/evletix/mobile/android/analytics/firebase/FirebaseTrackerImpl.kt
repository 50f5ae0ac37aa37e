/*
 * Sends analytics calls to the FirebaseAnalytics instance given at construction. logEvent and
 * setCurrentScreen pass their arguments straight through, while the three other string methods
 * each log a fixed event name with a one-entry bundle holding the argument.
 */
package com.evletix.mobile.android.analytics.firebase

import android.app.Activity
import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics

internal class FirebaseTrackerImpl(
    private val analytics: FirebaseAnalytics
) : FirebaseTracker {

    companion object {}

    override fun logEvent(eventName: String, extras: Bundle) {
        analytics.logEvent(eventName, extras)
    }

    override fun setUserId(event: String) {
        analytics.logEvent(
            "user_interaction",
            bundleOf("interaction_description" to event)
        )
    }

    /**
     * Only logs an event; nothing here toggles data collection on the analytics instance.
     */
    override fun setTrackingEnabled(screenName: String) {
        analytics.logEvent(
            "screen_view",
            bundleOf("screen_name" to screenName)
        )
    }

    override fun setScreenName(error: String) {
        analytics.logEvent(
            "user_error",
            bundleOf("error_description" to error)
        )
    }

    override fun setCurrentScreen(
        activity: Activity,
        screenName: String,
        screenClassName: String?
    ) {
        analytics.setCurrentScreen(activity, screenName, screenClassName)
    }
}

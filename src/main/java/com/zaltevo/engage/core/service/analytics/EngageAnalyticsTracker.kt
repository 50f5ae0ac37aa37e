/*
 * Queues analytics events in memory and appends them to a JSON array kept in the SDK's
 * preferences. Nothing is queued until startTracking has run. trackEvent puts the remote-config
 * check in front of recordEvent, and trackEvents passes a batch through trackEvent and then
 * flushes. Queued events are written to storage only when flushEvents drains them into the stored
 * array.
 */
package com.zaltevo.engage.core.service.analytics

import android.content.Context
import com.zaltevo.engage.core.EngageApp
import com.zaltevo.engage.core.service.firebase.RemoteTelemetryConfig
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Preference key under which the JSON array of events is stored.
 */
internal const val STORED_EVENTS = "analytics_events"

/**
 * Collects events once tracking has started: tracked ones only when remote config lets their
 * family through, recorded ones always. Flushing keeps them in the SDK's storage for the batch
 * upload.
 */
class EngageAnalyticsTracker(private val telemetry: RemoteTelemetryConfig) : AnalyticsTracker {
    private val events = ConcurrentLinkedQueue<AnalyticsEventData>()
    /**
     * Volatile so that a start made on one thread is seen by recordEvent on another. Events
     * recorded before the start are dropped, not held.
     */
    @Volatile private var started = false

    override fun startTracking() {
        started = true
    }

    override fun trackEvent(analyticsEventData: AnalyticsEventData) {
        if (telemetry.shouldTrack(analyticsEventData.event)) recordEvent(analyticsEventData)
    }

    override fun trackEvents(context: Context, analyticsEventData: List<*>) {
        analyticsEventData.filterIsInstance<AnalyticsEventData>().forEach(::trackEvent)
        flushEvents(context)
    }

    override fun recordEvent(analyticsEventData: AnalyticsEventData) {
        if (started) events.add(analyticsEventData)
    }

    /**
     * Synchronized so that two flushes can't both read the same stored array and each write back
     * only its own additions, losing the other's.
     */
    @Synchronized
    override fun flushEvents(context: Context) {
        val prefs = EngageApp.prefs(context)
        val stored = JSONArray(prefs.getString(STORED_EVENTS, "[]"))
        while (true) {
            val data = events.poll() ?: break
            val event = data.event.javaClass
            // For example, a Rare bucket event becomes an object with publicUserId and event
            // "AppBucket.Rare". A null details leaves that key out, because JSONObject.put removes
            // a key when given null.
            stored.put(JSONObject().put("publicUserId", data.publicUserId).put("details", data.details)
                .put("event", "${event.enclosingClass?.simpleName}.${event.simpleName}"))
        }
        // apply writes asynchronously, so the method returns before the array reaches disk.
        prefs.edit().putString(STORED_EVENTS, stored.toString()).apply()
    }
}

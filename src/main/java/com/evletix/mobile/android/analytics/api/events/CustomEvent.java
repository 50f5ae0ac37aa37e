package com.evletix.mobile.android.analytics.api.events;

/**
 * The result event the trackers take.
 */
public interface CustomEvent extends StatusEvent {
}

/*
 * Marker type for screen events, adding nothing to AnalyticsEvent.
 */
package com.evletix.mobile.android.analytics.api.events;

public interface ScreenEvent extends AnalyticsEvent {
}

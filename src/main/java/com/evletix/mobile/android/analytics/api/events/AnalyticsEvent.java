package com.evletix.mobile.android.analytics.api.events;

import java.util.Map;

/**
 * Basic analytics definition of event name.
 */
public interface AnalyticsEvent {
    /**
     * Team, feature and name say where an event came from.
     */
    String getFeature();

    String getTeam();

    /**
     * AnalyticsScreen returns null here until non-null data is given.
     */
    Map getData();

    String getName();
}

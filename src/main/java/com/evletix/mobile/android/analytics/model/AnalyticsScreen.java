/*
 * Team, feature and name triple with an optional data map, used as the base for screen, element
 * and result events. The copy constructor and withData together let callers attach data to a copy
 * without changing the source.
 */
package com.evletix.mobile.android.analytics.model;

import com.evletix.mobile.android.analytics.api.events.ScreenEvent;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsScreen implements ScreenEvent {
    private final String team;
    private final String feature;
    private final String name;
    private Map data;

    public AnalyticsScreen(String team, String feature, String name) {
        this.team = team;
        this.feature = feature;
        this.name = name;
    }

    /**
     * The copy shares the source's data map reference. This stays harmless because withData
     * replaces the map instead of editing it.
     */
    public AnalyticsScreen(AnalyticsScreen screen) {
        this.team = screen.team;
        this.feature = screen.feature;
        this.name = screen.name;
        this.data = screen.data;
    }

    @Override
    public String getFeature() {
        return feature;
    }

    @Override
    public String getTeam() {
        return team;
    }

    @Override
    public Map getData() {
        return data;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Mutates and returns this. A null argument keeps the current map, so a copy keeps its
     * source's data; for example, withData(null) on a copy of a screen whose data is {a=1} leaves
     * {a=1}.
     */
    public AnalyticsScreen withData(Map data) {
        if (data != null) {
            this.data = new HashMap(data);
        }
        return this;
    }

    @Override
    public String toString() {
        return "AnalyticsScreen{" +
                "team='" + team + '\'' +
                ", feature='" + feature + '\'' +
                ", name='" + name + '\'' +
                ", data=" + data +
                '}';
    }
}

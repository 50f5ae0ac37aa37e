/*
 * Screen event describing an outcome. It copies a screen's identity and data and adds an action, a
 * CustomResultStatus and detail text.
 */
package com.evletix.mobile.android.analytics.model;

import com.evletix.mobile.android.analytics.api.enums.CustomResultStatus;
import com.evletix.mobile.android.analytics.api.events.CustomEvent;

public class ResultScreen extends AnalyticsScreen implements CustomEvent {
    private final String action;
    private final CustomResultStatus status;
    private final String detail;

    /**
     * AnalyticsTrackerImpl passes the result label as action and the action subtype as detail.
     */
    public ResultScreen(AnalyticsScreen screen, String action, CustomResultStatus status, String detail) {
        super(screen);
        this.action = action;
        this.status = status;
        this.detail = detail;
    }

    @Override
    public String getDetail() {
        return detail;
    }

    @Override
    public CustomResultStatus getStatus() {
        return status;
    }

    @Override
    public String getAction() {
        return action;
    }
}

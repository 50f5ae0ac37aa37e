/*
 * Screen event extended with a category and a label for one user interaction. Team, feature, name
 * and data are taken from the copied screen.
 */
package com.evletix.mobile.android.analytics.model;

import com.evletix.mobile.android.analytics.api.events.FeatureEvent;

public class ElementScreen extends AnalyticsScreen implements FeatureEvent {
    private final String category;
    private final String label;
    public ElementScreen (AnalyticsScreen screen, String category, String label) {
        super(screen);
        this.category = category;
        this.label = label;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    @Override
    public String getCategory() {
        return this.category;
    }
}

/*
 * Analytics event that also carries a category and a label.
 */
package com.evletix.mobile.android.analytics.api.events;

public interface FeatureEvent extends AnalyticsEvent {
    String getLabel();

    String getCategory();
}

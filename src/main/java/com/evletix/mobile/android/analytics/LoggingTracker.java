/*
 * Implements AnalyticsManager by writing one info log line for each tracking call, without sending
 * data or keeping state. The Analytics facade can run with it in place of AdobeTracker.
 */
package com.evletix.mobile.android.analytics;

import android.content.Context;

import com.evletix.mobileframework.library.logging.Log;

import com.evletix.mobile.android.analytics.api.AnalyticsManager;
import com.evletix.mobile.android.analytics.api.events.CustomEvent;
import com.evletix.mobile.android.analytics.api.events.FeatureEvent;
import com.evletix.mobile.android.analytics.api.events.ScreenEvent;
import com.evletix.mobile.android.analytics.api.optionals.CustomEventOptional;
import com.evletix.mobile.android.analytics.api.optionals.UserInteractionOptional;
import com.evletix.mobile.android.analytics.api.optionals.ViewScreenOptional;

/**
 * This is a stub tracker for logging ANALYTICS events.
 */
public class LoggingTracker implements AnalyticsManager {
    /**
     * Each tracking method logs the event's kind and class; nothing is sent anywhere, and pause and
     * start have no effect.
     */
    @Override
    public void pause() {

    }

    @Override
    public void start() {

    }

    @Override
    public void initialize(Context context) {

    }

    /**
     * Logs the facade's method name, trackCustomEvent, with the event's class name; the six
     * tracking methods below all use this format.
     */
    @Override
    public void trackResult(CustomEvent event) {
        String type = "trackCustomEvent(): " + event.getClass().getSimpleName();
        Log.info(type);
    }

    @Override
    public void trackResultWithOptional(CustomEvent event, CustomEventOptional option) {
        // Variants that take an option append a space and the option's class name; getClass is
        // called on both arguments, so neither may be null.
        String type = "trackCustomEvent(): " + event.getClass().getSimpleName() + " " +option.getClass().getSimpleName();
        Log.info(type);
    }

    @Override
    public void trackFeature(FeatureEvent event) {
        // Feature events are logged under the facade's name trackUserInteractionEvent, not under
        // this interface method's name.
        String type = "trackUserInteractionEvent(): " + event.getClass().getSimpleName();
        Log.info(type);
    }

    @Override
    public void trackAction(FeatureEvent event, UserInteractionOptional option) {
        String type = "trackUserInteractionEvent(): " + event.getClass().getSimpleName() + " " +option.getClass().getSimpleName();
        Log.info(type);
    }

    @Override
    public void trackScreen(ScreenEvent event) {
        // Screen events are logged under trackViewScreenEvent in both the plain variant and the
        // variant with an option.
        String type = "trackViewScreenEvent(): " + event.getClass().getSimpleName();
        Log.info(type);
    }

    @Override
    public void trackElement(ScreenEvent event, ViewScreenOptional option) {
        String type = "trackViewScreenEvent(): " + event.getClass().getSimpleName() + " " +option.getClass().getSimpleName();
        Log.info(type);
    }
}

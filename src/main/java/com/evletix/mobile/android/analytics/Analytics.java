package com.evletix.mobile.android.analytics;

import android.content.Context;

import com.evletix.mobile.android.analytics.api.AnalyticsManager;
import com.evletix.mobile.android.analytics.api.events.CustomEvent;
import com.evletix.mobile.android.analytics.api.events.FeatureEvent;
import com.evletix.mobile.android.analytics.api.events.ScreenEvent;
import com.evletix.mobile.android.analytics.api.optionals.CustomEventOptional;
import com.evletix.mobile.android.analytics.api.optionals.UserInteractionOptional;
import com.evletix.mobile.android.analytics.api.optionals.ViewScreenOptional;

/**
 * This class should be used for all Analytics tracking.
 * The underlying tracking mechanism can be changed or tracked to multiple sources by changing the tracker via #setTracker(AnalyticsManager) but the tracking event methods will remain the same
 *
 */
public abstract class Analytics {
    /**
     * Null until setTracker runs. Every method below dereferences it without a check, so calling
     * any of them first throws NullPointerException.
     */
    private static AnalyticsManager tracker;

    /**
     * Stops any further tracking until tracking is restarted
     */
    public static void pauseTracking(){
        tracker.pause();
    }

    /**
     * Resumes tracking
     */
    public static void resetTracking(){
        // Despite the name, this delegates to the tracker's start method.
        tracker.start();
    }

    /**
     * Sets the underlying analytics implementation (ie. Adobe, Salesforce, FireBase)
     *
     * @param trackingManager - The tracker that is used
     */
    public static void setTracker(AnalyticsManager trackingManager){
        // The new tracker serves the next call onward. The previous one is neither paused nor told
        // about the change.
        tracker= trackingManager;
    }

    /**
     * Configures Analytics
     */
    public static void initialize(Context context){
        // Call after setTracker. AdobeTracker reads the language string from this context and does
        // nothing with a null one.
        tracker.initialize(context);
    }

    /**
     * Calls the underlying analytics implementation and tracks the CustomResult Event type
     *
     * @param event - The CustomEvent
     */
    public static void trackCustomEvent(CustomEvent event) {
        tracker.trackResult(event);
    }

    /**
     * Calls the underlying analytics implementation and tracks the CustomResult Event type
     *
     * @param event - The CustomEvent
     * @param option - A CustomEventOptional for data that is particular to a CustomEvent
     */
    public static void trackCustomEventWithOptions(CustomEvent event, CustomEventOptional option) {
        // The optional is passed through unchecked. AdobeTracker reads its trigger, so a null
        // option throws there.
        tracker.trackResultWithOptional(event, option);
    }

    /**
     * Calls the underlying analytics implementation and tracks the UserInteraction Event type
     *
     * @param event - The FeatureEvent
     */
    public static void trackUserInteraction(FeatureEvent event) {
        tracker.trackFeature(event);
    }

    /**
     * Calls the underlying analytics implementation and tracks the UserInteraction Event type
     *
     * @param event - The FeatureEvent
     * @param option - A UserInteractionOptional for data that is particular to a FeatureEvent
     */
    public static void trackUserInteractionWithOptions(FeatureEvent event, UserInteractionOptional option) {
        // Routed to trackAction; trackFeature handles the call without options.
        tracker.trackAction(event, option);
    }

    /**
     * Calls the underlying analytics implementation and tracks the ViewScreen Event type
     *
     * @param event - The ScreenEvent
     */
    public static void trackViewScreen(ScreenEvent event) {
        tracker.trackScreen(event);
    }

    /**
     * Calls the underlying analytics implementation and tracks the ViewScreen Event type
     *
     * @param event - The ScreenEvent
     * @param option - A ViewScreenOptional for data that is particular to a ScreenEvent
     */
    public static void trackViewScreenWithOptions(ScreenEvent event, ViewScreenOptional option) {
        // Routed to trackElement; trackScreen handles the call without options.
        tracker.trackElement(event, option);
    }
}

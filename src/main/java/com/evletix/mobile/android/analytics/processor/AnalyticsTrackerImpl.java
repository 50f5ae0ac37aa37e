/*
 * Turns tracker calls into screen, element and result events for the Analytics entry points,
 * sharing one instance and one current screen. updateScreen reads annotations through
 * AnalyticCollector, stores the bare screen and reports a copy that carries data as the view.
 * Results and actions given only a category and label reuse that stored screen, and they are
 * dropped while no screen is set, so updateScreen must run first. Actions that pass an owning
 * object collect their own screen and need no prior update.
 */
package com.evletix.mobile.android.analytics.processor;

import com.evletix.mobile.android.analytics.Analytics;
import com.evletix.mobile.android.analytics.api.AnalyticsTracker;
import com.evletix.mobile.android.analytics.api.enums.CustomResultStatus;
import com.evletix.mobile.android.analytics.model.AnalyticsScreen;
import com.evletix.mobile.android.analytics.model.ElementScreen;
import com.evletix.mobile.android.analytics.model.OptionalAction;
import com.evletix.mobile.android.analytics.model.ResultScreen;
import com.evletix.mobile.android.analytics.model.SafeNameOptional;
import com.evletix.mobile.android.analytics.model.SafeValueOptional;

import java.util.Map;

/**
 * Central tracking methods.
 */
public final class AnalyticsTrackerImpl implements AnalyticsTracker {
    /**
     * Eager singleton returned by getInstance; every caller shares its currentScreen.
     */
    private static final AnalyticsTracker INSTANCE = new AnalyticsTrackerImpl();
    /**
     * Screen set by the last screen update; results and feature events are attached to it.
     */
    private AnalyticsScreen currentScreen;

    public static AnalyticsTracker getInstance() {
        return INSTANCE;
    }

    /**
     * Configure screen.
     *
     * @param analyticsScreen Screen collected from annotations
     * @param optionalValue   Optional custom name
     * @param data            Optional extra data.
     */
    private void setCurrentScreen(AnalyticsScreen analyticsScreen, String optionalValue, Map data) {
        // The screen stored here is the one without data. Extra data for this view therefore never
        // leaks into later results or feature events, which copy currentScreen.
        this.currentScreen = analyticsScreen;
        analyticsScreen = new AnalyticsScreen(analyticsScreen).withData(data);
        Analytics.trackViewScreenWithOptions(analyticsScreen, new SafeValueOptional(optionalValue));
    }

    private void sendResultEvent(AnalyticsScreen screen, String status, CustomResultStatus result, String custom, String actionSubType, Map data) {
        // Maps the arguments onto ResultScreen: status becomes the action, result the status, and
        // actionSubType the detail, while custom goes into OptionalAction. The screen given here
        // is already a copy, so withData does not alter currentScreen.
        Analytics.trackCustomEventWithOptions(new ResultScreen(screen.withData(data), status, result, actionSubType), new OptionalAction(custom));
    }

    /* implement interface */

    @Override
    public void logAction(Object fragment, String category, String label, String custom) {
        // A null instance leaves the screen name to the class's FlowName annotation.
        sendEvent(fragment, null, category, label, custom, null);
    }

    @Override
    public void logAction(String category, String label, String custom) {
        sendFeatureEvent(category, label, custom, null);
    }

    @Override
    public void logAction(String category, String label) {
        sendFeatureEvent(category, label, null, null);
    }

    @Override
    public void logAction(Object fragment, String instance, String category, String label, String custom) {
        // A non-empty instance replaces the FlowName annotation as the screen name.
        sendEvent(fragment, instance, category, label, custom, null);
    }

    @Override
    public void logResult(String status, CustomResultStatus result) {
        sendResult(status, result, null, null, null);
    }

    @Override
    public void logResult(String status, CustomResultStatus result, Map optionals) {
        sendResult(status, result, null, null, optionals);
    }

    /* public methods */

    public void sendResult(String status, CustomResultStatus result, String custom, String actionSubType, Map data) {
        // Without a prior updateScreen, the result is discarded without notice.
        if (currentScreen != null) {
            sendResultEvent(new AnalyticsScreen(currentScreen), status, result, custom, actionSubType, data);
        }
    }

    public void sendEvent(Object owningClass, String instance, String category, String action, String custom, Map data) {
        // The screen is collected fresh from the owning object's class, so this path ignores
        // currentScreen.
        final AnalyticsScreen screen = AnalyticCollector.collectScreen(owningClass, instance);
        Analytics.trackUserInteractionWithOptions(new ElementScreen(screen.withData(data), category, action), new SafeNameOptional(custom));
    }

    @Override
    public void updateScreen(Object owningClass) {
        updateScreen(owningClass, null, null, null);
    }

    @Override
    public void updateScreen(Object owningClass, String scope) {
        updateScreen(owningClass, scope, null, null);
    }

    public void updateScreen(Object owningClass, String scope, String value, Map data) {
        final AnalyticsScreen screen = AnalyticCollector.collectScreen(owningClass, scope);
        setCurrentScreen(screen, value, data);
    }

    /**
     * Copies currentScreen before adding data so the stored screen stays bare. With no current
     * screen, the action is dropped.
     */
    public void sendFeatureEvent(String category, String label, String option, Map data) { if (currentScreen != null) {
        Analytics.trackUserInteractionWithOptions(new ElementScreen(new AnalyticsScreen(currentScreen).withData(data), category, label), new SafeNameOptional(option));
    }
    }
}

package com.evletix.mobile.android.analytics.api;

import android.content.Context;

import com.evletix.mobile.android.analytics.api.events.FeatureEvent;
import com.evletix.mobile.android.analytics.api.events.ScreenEvent;
import com.evletix.mobile.android.analytics.api.events.StatusEvent;
import com.evletix.mobile.android.analytics.api.optionals.CustomEventOptions;
import com.evletix.mobile.android.analytics.api.optionals.OptionalLabel;
import com.evletix.mobile.android.analytics.api.optionals.OptionalValue;

/**
 * Typed tracking entry points. trackAction, trackElement and trackResultWithOptional pair an event
 * with an optional value, label or option set.
 */
public interface AnalyticsManager {
    void trackResult(StatusEvent results);

    void start();

    void initialize(Context context);

    void trackAction(FeatureEvent label, OptionalValue ex);

    void trackElement(ScreenEvent screen, OptionalLabel label);

    void trackFeature(FeatureEvent label);

    void trackResultWithOptional(StatusEvent status, CustomEventOptions results);

    void trackScreen(ScreenEvent screen);

    void pause();
}

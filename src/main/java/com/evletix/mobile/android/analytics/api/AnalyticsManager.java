/*
 * Contract for an analytics backend. It is set up with a Context, then started and paused. It
 * records screens, features, user actions, element views and custom results, and several calls
 * take an extra options object along with the event.
 */
package com.evletix.mobile.android.analytics.api;

import android.content.Context;

import com.evletix.mobile.android.analytics.api.events.CustomEvent;
import com.evletix.mobile.android.analytics.api.events.FeatureEvent;
import com.evletix.mobile.android.analytics.api.events.ScreenEvent;
import com.evletix.mobile.android.analytics.api.optionals.CustomEventOptional;
import com.evletix.mobile.android.analytics.api.optionals.UserInteractionOptional;
import com.evletix.mobile.android.analytics.api.optionals.ViewScreenOptional;

public interface AnalyticsManager {
    void trackResult(CustomEvent results);

    void start();

    void initialize(Context context);

    /**
     * Pairs a feature event with interaction options; trackElement does the same for a screen with
     * view options.
     */
    void trackAction(FeatureEvent label, UserInteractionOptional ex);

    void trackElement(ScreenEvent screen, ViewScreenOptional label);

    void trackFeature(FeatureEvent label);

    void trackResultWithOptional(CustomEvent status, CustomEventOptional results);

    void trackScreen(ScreenEvent screen);

    void pause();
}

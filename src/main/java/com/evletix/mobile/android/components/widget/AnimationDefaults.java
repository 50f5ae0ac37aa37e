/*
 * Shared animation settings exposed through static getters. They are a 300 ms duration and a
 * single fast-out-slow-in interpolator. The class is abstract and has only static members.
 */
package com.evletix.mobile.android.components.widget;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import java.util.concurrent.TimeUnit;

public abstract class AnimationDefaults {

    /**
     * toMillis on MILLISECONDS returns its argument unchanged, so this is 300.
     */
    private static final long defaultDuration =
            TimeUnit.MILLISECONDS.toMillis(300);

    /**
     * One interpolator instance is created once and returned to every caller of
     * getDefaultInterpolator.
     */
    private static final FastOutSlowInInterpolator defaultInterpolator =
            new FastOutSlowInInterpolator();

    public static final long getDefaultDuration() {
        return defaultDuration;
    }

    public static final FastOutSlowInInterpolator getDefaultInterpolator() {
        return defaultInterpolator;
    }
}

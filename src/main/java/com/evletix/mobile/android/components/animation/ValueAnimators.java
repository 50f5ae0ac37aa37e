/*
 * Applies shared defaults to a ValueAnimator, a 200 ms duration and a fast-out-slow-in
 * interpolator, and attaches the update listener. It returns the same animator for chaining.
 */
package com.evletix.mobile.android.components.animation;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public abstract class ValueAnimators {

    static final TimeInterpolator INTERPOLATOR = new FastOutSlowInInterpolator();

    public static ValueAnimator applyDefaults(ValueAnimator valueAnimator,
                                              ValueAnimator.AnimatorUpdateListener updateListener) {
        valueAnimator.setDuration(200);
        valueAnimator.setInterpolator(INTERPOLATOR);
        // addUpdateListener appends, so calling this twice on one animator registers the listener
        // twice.
        valueAnimator.addUpdateListener(updateListener);
        return valueAnimator;
    }
}

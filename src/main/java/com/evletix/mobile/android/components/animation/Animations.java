/*
 * Shared animation presets that configure a ViewPropertyAnimator with one fast-out-slow-in
 * interpolator: a fade-in to full opacity over 250 ms and a fade-out to transparent over 150 ms.
 */
package com.evletix.mobile.android.components.animation;

import android.animation.TimeInterpolator;
import android.view.ViewPropertyAnimator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public abstract class Animations {

    public static final TimeInterpolator INTERPOLATOR = new FastOutSlowInInterpolator();

    public abstract static class FadeInAnimation {
        /**
         * Moves the view to translateY as given and sets its Z translation to 0, then returns the
         * same animator so the caller can chain further calls and start it.
         */
        public static ViewPropertyAnimator animateIn(ViewPropertyAnimator animator,
                                                     float translateY) {
            return animator
                    .alpha(1.0f) .translationY(translateY)
                    .setDuration(250)
                    .setInterpolator(INTERPOLATOR) .translationZ(0);
        }
    }

    public abstract static class FadeOutAnimation {
        public static ViewPropertyAnimator animateOut(ViewPropertyAnimator animator,
                                                      int translateY) {
            // The offset is negated, so translateY 20 moves the view to -20, which is upward, and
            // Z drops to -10.
            return animator
                    .alpha(0.f) .translationY(-translateY)
                    .setDuration(150)
                    .setInterpolator(INTERPOLATOR) .translationZ(-10);
        }
    }
}

// Stand-in for the unserved MPAndroidChart library: animates the x and y phases (0..1) a chart draws with.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

public class ChartAnimator {
    private final ValueAnimator.AnimatorUpdateListener mListener;
    private float mPhaseX = 1f;
    private float mPhaseY = 1f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        mListener = listener;
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }

    public void animateXY(int durationX, int durationY) {
        animate(durationX, null, true);
        animate(durationY, null, false);
    }

    public void animateY(int duration, Easing.EasingFunction easing) {
        animate(duration, easing, false);
    }

    private void animate(int duration, TimeInterpolator easing, boolean x) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        // null means linear
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            if (x) {
                mPhaseX = (float) a.getAnimatedValue();
            } else {
                mPhaseY = (float) a.getAnimatedValue();
            }
            // Both animators of animateXY call the listener here; the library adds it only to the
            // one with the longer duration.
            mListener.onAnimationUpdate(a);
        });
        animator.start();
    }
}

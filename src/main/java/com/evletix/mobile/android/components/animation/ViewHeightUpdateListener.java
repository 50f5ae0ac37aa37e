/*
 * Feeds each frame of an animator into a view's layout height, so the view grows or shrinks as the
 * animation runs.
 */
package com.evletix.mobile.android.components.animation;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/** Applies an animator's int value to the view's layout height. */
public class ViewHeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    private final View view;

    public ViewHeightUpdateListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The cast needs an int animator such as ValueAnimator.ofInt; a float animator throws
        // ClassCastException here.
        params.height = (Integer) animation.getAnimatedValue();
        // Setting the params back, not just changing their height, is what makes the view lay out
        // again.
        view.setLayoutParams(params);
    }
}

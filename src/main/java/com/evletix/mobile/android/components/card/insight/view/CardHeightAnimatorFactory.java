/*
 * Builds the insight card's collapse and expand animators, both passed through
 * ValueAnimators.applyDefaults with the caller's update listener, which applies each height.
 * Collapse runs from the card's current height to the header height.
 */
package com.evletix.mobile.android.components.card.insight.view;

import android.animation.ValueAnimator;
import android.view.View;

import com.evletix.mobile.android.components.animation.ValueAnimators;

/** Animates an insight card between its header height (collapsed) and its full measured height. */
class CardHeightAnimatorFactory {

    ValueAnimator createCollapseAnimator(int headerHeight, View card, ValueAnimator.AnimatorUpdateListener listener) {
        return ValueAnimators.applyDefaults(ValueAnimator.ofInt(card.getHeight(), headerHeight), listener);
    }

    ValueAnimator createExpandAnimator(int headerHeight, View card, ValueAnimator.AnimatorUpdateListener listener) {
        // Measuring at the card's current width with unbounded height yields the height its
        // content needs, e.g. a 320px-wide card whose text wraps to 560px expands from the header
        // height to 560.
        card.measure(View.MeasureSpec.makeMeasureSpec(card.getWidth(), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return ValueAnimators.applyDefaults(ValueAnimator.ofInt(headerHeight, card.getMeasuredHeight()), listener);
    }
}

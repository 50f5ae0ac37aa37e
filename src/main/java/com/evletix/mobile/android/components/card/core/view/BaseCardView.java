package com.evletix.mobile.android.components.card.core.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/**
 * The most general of Cards.
 *
 * All of the Insight Cards are at some point a BaseCardView, so any contract that you provide in
 * this abstract class will be honored by all of them.
 */
public abstract class BaseCardView extends CardView {

    /**
     * Only the three-argument constructor is exposed, so subclasses must pass defStyleAttr; zero
     * means no default style attribute.
     */
    protected BaseCardView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}

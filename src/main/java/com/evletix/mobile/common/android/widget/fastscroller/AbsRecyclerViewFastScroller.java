package com.evletix.mobile.common.android.widget.fastscroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.evletix.mobile.common.android.CommonIds;
import com.evletix.mobile.common.android.widget.fastscroller.calculation.progress.ScrollProgressCalculator;

/**
 * A fast scroller: a handle that travels along a bar. Subclasses give the layout (holding the bar
 * and the handle) and build their calculators once the bar and handle are laid out.
 */
public abstract class AbsRecyclerViewFastScroller extends FrameLayout {

    protected final View bar;
    protected final View handle;

    public AbsRecyclerViewFastScroller(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, getLayoutResourceId(), this);
        bar = findViewById(CommonIds.fast_scroller_bar);
        handle = findViewById(CommonIds.fast_scroller_handle);
    }

    protected abstract int getLayoutResourceId();

    protected abstract void initCalculators();

    protected abstract ScrollProgressCalculator getScrollProgressCalculator();

    /** Moves the handle to the given progress, from 0 (start of the bar) to 1 (end). */
    public abstract void scrollToProgress(float progress);

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The calculators read the bar's and handle's positions, known only once laid out.
        initCalculators();
    }
}

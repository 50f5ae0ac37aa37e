/*
 * Positions a fast-scroll handle along the y axis of its bar. initCalculators builds one
 * ScrollRange running from the bar's top to the bar's bottom minus the handle height. That range
 * is shared by a progress calculator, which the base class gets through
 * getScrollProgressCalculator, and by a position calculator, which scrollToProgress uses to move
 * the handle. Both calculator fields stay null until initCalculators runs. Until then
 * getScrollProgressCalculator returns null and scrollToProgress does nothing.
 */
package com.evletix.mobile.common.android.widget.fastscroller.vertical;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.evletix.mobile.common.android.CommonLayouts;
import com.evletix.mobile.common.android.widget.fastscroller.AbsRecyclerViewFastScroller;
import com.evletix.mobile.common.android.widget.fastscroller.calculation.ScrollRange;
import com.evletix.mobile.common.android.widget.fastscroller.calculation.position.ScrollPositionCalculator;
import com.evletix.mobile.common.android.widget.fastscroller.calculation.progress.ProgressCalculator;
import com.evletix.mobile.common.android.widget.fastscroller.calculation.progress.RangeProgressCalculator;
import com.evletix.mobile.common.android.widget.fastscroller.calculation.progress.ScrollProgressCalculator;

/**
 * A {@link AbsRecyclerViewFastScroller} implementation that fast scrolls on
 * the y axis.
 */
public class VerticalRecyclerViewFastScroller extends AbsRecyclerViewFastScroller {

    private ProgressCalculator progressCalculator;
    private ScrollPositionCalculator positionCalculator;

    public VerticalRecyclerViewFastScroller(Context context) {
        this(context, null);
    }

    public VerticalRecyclerViewFastScroller(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalRecyclerViewFastScroller(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResourceId() {
        return CommonLayouts.glob_base_selector_fast_scroll_layout;
    }

    @Override
    protected void initCalculators() {

        // Subtracting the handle height stops the handle's bottom edge from passing the bar's
        // bottom; for a bar at y 100 with height 500 and a handle of 50, the range is 100 to 550.
        float rangeMax = bar.getY() + bar.getHeight() - handle.getHeight();
        ScrollRange range = new ScrollRange(bar.getY(), rangeMax);
        progressCalculator = new RangeProgressCalculator(range);
        positionCalculator = new ScrollPositionCalculator(range);
    }

    @Nullable
    @Override
    protected ScrollProgressCalculator getScrollProgressCalculator() {
        return progressCalculator;
    }

    @Override
    public void scrollToProgress(float progress) {
        // Calls made before initCalculators has set the calculators are ignored rather than
        // failing.
        if (positionCalculator == null) {
            return;
        }
        handle.setY(positionCalculator.calculatePosition(progress));
    }
}

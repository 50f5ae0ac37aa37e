package com.evletix.mobile.common.android.widget.fastscroller.calculation.position;

import com.evletix.mobile.common.android.widget.fastscroller.calculation.ScrollRange;

/** Turns a scroll progress into the handle's position within its range. */
public class ScrollPositionCalculator {
    private final ScrollRange range;

    public ScrollPositionCalculator(ScrollRange range) {
        this.range = range;
    }

    /** Progress 0 gives the range's minimum and 1 its maximum; values outside 0..1 are clamped. */
    public float calculatePosition(float progress) {
        float clamped = Math.max(0f, Math.min(1f, progress));
        return range.getMinimum() + clamped * (range.getMaximum() - range.getMinimum());
    }
}

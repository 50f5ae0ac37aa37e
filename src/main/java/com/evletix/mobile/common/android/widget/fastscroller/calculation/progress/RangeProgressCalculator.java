package com.evletix.mobile.common.android.widget.fastscroller.calculation.progress;

import com.evletix.mobile.common.android.widget.fastscroller.calculation.ScrollRange;

/** Reads the scroll progress against the handle's range. */
public class RangeProgressCalculator extends ProgressCalculator {
    private final ScrollRange range;

    public RangeProgressCalculator(ScrollRange range) {
        this.range = range;
    }
}

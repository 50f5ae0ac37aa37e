package com.evletix.mobile.common.android.widget.fastscroller.calculation.progress;

/** A scroll progress calculator of a fast scroller. */
public abstract class ProgressCalculator implements ScrollProgressCalculator {
}

package com.evletix.mobile.common.android.widget.fastscroller.calculation.progress;

/** Works out how far, from 0 to 1, the fast scroller has scrolled. */
public interface ScrollProgressCalculator {
}

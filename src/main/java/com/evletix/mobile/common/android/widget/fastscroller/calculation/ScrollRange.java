package com.evletix.mobile.common.android.widget.fastscroller.calculation;

/** The span, from minimum to maximum, that the handle may travel along. */
public class ScrollRange {
    private final float minimum;
    private final float maximum;

    public ScrollRange(float minimum, float maximum) {
        this.minimum = minimum;
        this.maximum = maximum;
    }

    public float getMinimum() {
        return minimum;
    }

    public float getMaximum() {
        return maximum;
    }
}

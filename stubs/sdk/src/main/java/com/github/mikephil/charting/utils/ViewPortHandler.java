// Stand-in for the unserved MPAndroidChart library: the chart's size and the content area inside its offsets.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF mContent = new RectF();
    private float mChartWidth;
    private float mChartHeight;

    /**
     * The content rectangle is left unchanged here, whereas the library's setChartDimens
     * recomputes it from the current offsets.
     */
    public void setChartDimens(float width, float height) {
        mChartWidth = width;
        mChartHeight = height;
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mContent.set(offsetLeft, offsetTop, mChartWidth - offsetRight, mChartHeight - offsetBottom);
    }

    public float contentLeft() {
        return mContent.left;
    }

    public float contentRight() {
        return mContent.right;
    }

    public float contentTop() {
        return mContent.top;
    }

    public float contentBottom() {
        return mContent.bottom;
    }

    public float getChartWidth() {
        return mChartWidth;
    }

    public float getChartHeight() {
        return mChartHeight;
    }
}

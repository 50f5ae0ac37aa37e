// Stand-in for the unserved MPAndroidChart library: an axis: its range, labels, grid and line settings.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private ValueFormatter mValueFormatter = new ValueFormatter();
    private boolean mDrawGridLines = true;
    private boolean mDrawGridLinesBehindData = true;
    private boolean mDrawAxisLine = true;
    private int mGridColor = Color.LTGRAY;
    private int mLabelCount = 6;
    private boolean mForceLabels;
    private float mGranularity;
    private float mAxisMinimum;
    private float mAxisMaximum;

    public ValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesBehindDataEnabled() {
        return mDrawGridLinesBehindData;
    }

    public void setDrawGridLinesBehindData(boolean enabled) {
        mDrawGridLinesBehindData = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public void setLabelCount(int count) {
        setLabelCount(count, false);
    }

    /** force: exactly count labels, evenly spread from minimum to maximum, granularity ignored. */
    public void setLabelCount(int count, boolean force) {
        // The count only has a lower bound of 2 here, whereas the library also caps it at 25.
        mLabelCount = Math.max(count, 2);
        mForceLabels = force;
    }

    /** The least step between two labels. */
    public void setGranularity(float granularity) {
        mGranularity = granularity;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    /** Sets the range the chart shows on this axis. */
    public void calculate(float min, float max) {
        // The range is stored exactly as given, whereas the library adds axis spacing and widens a
        // zero-width range.
        mAxisMinimum = min;
        mAxisMaximum = max;
    }

    /** The values labelled on this axis. */
    public float[] getLabelValues() {
        int count = mLabelCount;
        float step = (mAxisMaximum - mAxisMinimum) / (count - 1);
        if (!mForceLabels && step < mGranularity) {
            step = mGranularity;
            count = (int) ((mAxisMaximum - mAxisMinimum) / step) + 1;
        }
        float[] values = new float[count];
        for (int i = 0; i < count; i++) {
            values[i] = mAxisMinimum + i * step;
        }
        return values;
    }
}

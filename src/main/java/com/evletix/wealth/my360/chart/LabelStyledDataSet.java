/*
 * Declares the styling a data set exposes for labels and the split line, which SplitChartRenderer
 * reads when measuring and drawing.
 */
package com.evletix.wealth.my360.chart;

import android.graphics.Typeface;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public interface LabelStyledDataSet extends IDataSet {
    int getLabelColor();

    int getLineWidth();

    float getLabelTextSize();

    void setLabelTextSize(float textSize);

    float getLabelOffset();

    boolean isLabelInside();

    void setLabelInside(boolean isInside);

    Typeface getLabelTypeface();
}

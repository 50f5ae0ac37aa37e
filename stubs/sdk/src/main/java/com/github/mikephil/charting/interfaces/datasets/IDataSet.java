// Stand-in for the unserved MPAndroidChart library: a labelled list of entries with its styling.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.Typeface;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;

public interface IDataSet<T extends Entry> {
    String getLabel();

    int getEntryCount();

    T getEntryForIndex(int index);

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    boolean isVisible();

    int getColor();

    int getColor(int index);

    IValueFormatter getValueFormatter();

    void setValueFormatter(IValueFormatter formatter);

    Typeface getValueTypeface();

    void setValueTypeface(Typeface typeface);

    /** In pixels. */
    float getValueTextSize();

    /** In dp. */
    void setValueTextSize(float size);

    int getValueTextColor();
}

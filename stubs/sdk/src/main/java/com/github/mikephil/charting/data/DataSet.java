// Stand-in for the unserved MPAndroidChart library: holds entries, their min/max and the styling.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    protected List<T> mValues;
    private float mXMin = Float.MAX_VALUE;
    private float mXMax = -Float.MAX_VALUE;
    private float mYMin = Float.MAX_VALUE;
    private float mYMax = -Float.MAX_VALUE;
    private final String mLabel;
    /**
     * The default here is a single dark gray, whereas the library's default data set color is a
     * light blue.
     */
    private List<Integer> mColors = Collections.singletonList(Color.DKGRAY);
    private IValueFormatter mValueFormatter = (value, entry, dataSetIndex, viewPortHandler) -> String.valueOf(value);
    private Typeface mValueTypeface;
    private float mValueTextSize = Utils.convertDpToPixel(12f);
    private int mValueTextColor = Color.BLACK;

    public DataSet(List<T> values, String label) {
        mValues = values == null ? new ArrayList<>() : values;
        mLabel = label;
        for (T e : mValues) {
            calcMinMax(e);
        }
    }

    public abstract DataSet<T> copy();

    protected void copy(DataSet<?> dataSet) {
        dataSet.mColors = mColors;
        dataSet.mValueFormatter = mValueFormatter;
        dataSet.mValueTypeface = mValueTypeface;
        dataSet.mValueTextSize = mValueTextSize;
        dataSet.mValueTextColor = mValueTextColor;
    }

    protected void calcMinMax(T e) {
        if (e == null) {
            return;
        }
        mXMin = Math.min(mXMin, e.getX());
        mXMax = Math.max(mXMax, e.getX());
        calcMinMaxY(e);
    }

    protected void calcMinMaxY(T e) {
        mYMin = Math.min(mYMin, e.getY());
        mYMax = Math.max(mYMax, e.getY());
    }

    @Override
    public String getLabel() {
        return mLabel;
    }

    @Override
    public int getEntryCount() {
        return mValues.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return mValues.get(index);
    }

    @Override
    public float getXMin() {
        return mXMin;
    }

    @Override
    public float getXMax() {
        return mXMax;
    }

    @Override
    public float getYMin() {
        return mYMin;
    }

    @Override
    public float getYMax() {
        return mYMax;
    }

    /** No caller hides a data set. */
    @Override
    public boolean isVisible() {
        // This is fixed true here, whereas the library keeps a flag that its setVisible can turn
        // off.
        return true;
    }

    @Override
    public int getColor() {
        return mColors.get(0);
    }

    @Override
    public int getColor(int index) {
        return mColors.get(index % mColors.size());
    }

    public void setColor(int color) {
        mColors = Collections.singletonList(color);
    }

    public void setColors(List<Integer> colors) {
        mColors = colors;
    }

    @Override
    public IValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    @Override
    public void setValueFormatter(IValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    @Override
    public Typeface getValueTypeface() {
        return mValueTypeface;
    }

    @Override
    public void setValueTypeface(Typeface typeface) {
        mValueTypeface = typeface;
    }

    @Override
    public float getValueTextSize() {
        return mValueTextSize;
    }

    @Override
    public void setValueTextSize(float size) {
        mValueTextSize = Utils.convertDpToPixel(size);
    }

    @Override
    public int getValueTextColor() {
        return mValueTextColor;
    }

    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }
}

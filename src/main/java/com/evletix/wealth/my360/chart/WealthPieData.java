/*
 * Wraps exactly one data set in a one-element array, and every lookup by index, label or highlight
 * resolves to that first data set. The label size and inside-flag setters forward to each data
 * set. getYValueSum totals the entries' absolute y-values.
 */
package com.evletix.wealth.my360.chart;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Chart data holding exactly one LabelStyledDataSet.
 *
 */
public class WealthPieData extends ChartData {

    public WealthPieData(LabelStyledDataSet dataSet) {
        super( new LabelStyledDataSet[]{dataSet});
    }


    /**
     * Returns the single data set this data object represents.
     */
    public LabelStyledDataSet getPieDataSet() {
        // Returns null only when the data set list itself is null.
        return mDataSets == null ? null : (LabelStyledDataSet) mDataSets.get(0);
    }

    @Override
    public LabelStyledDataSet getDataSetByIndex(int index) {
        // Any index other than 0 gives null.
        if (index == 0) {
            return getPieDataSet();
        } else {
            return null;
        }
    }

    @Override
    public LabelStyledDataSet getDataSetByLabel(String label, boolean ignorecase) {
        // The label must be non-null because equals is called on it, and only the first data set
        // is compared.
        if (ignorecase) {
            if (label.equalsIgnoreCase(((LabelStyledDataSet) mDataSets.get(0)).getLabel())) {
                return (LabelStyledDataSet) mDataSets.get(0);
            }
        } else {
            if (label.equals(((LabelStyledDataSet) mDataSets.get(0)).getLabel())) {
                return (LabelStyledDataSet) mDataSets.get(0);
            }
        }
        return null;
    }

    /**
     * Sets the label text size, in dp, on every data set.
     */
    public void setLabelTextSize(float size) {
        // Forwards the size in dp, and each data set does its own conversion.
        for (Object labelStyledDataSet : mDataSets) {
            ((LabelStyledDataSet) labelStyledDataSet).setLabelTextSize(size);
        }
    }

    public void setLabelInside(boolean isInside) {
        for (Object labelStyledDataSet : mDataSets) {
            ((LabelStyledDataSet) labelStyledDataSet).setLabelInside(isInside);
        }
    }

    @Override
    public Entry getEntryForHighlight(Highlight highlight) {
        LabelStyledDataSet dataSet = getPieDataSet();
        // The highlight's x is truncated to an entry index, so 1.7 selects entry 1.
        return dataSet == null ? null : dataSet.getEntryForIndex((int) highlight.getX());
    }

    /**
     * Returns the sum of the absolute y-values of the data set.
     */
    public float getYValueSum() {

        // Entries must be WealthPieEntry, and negative values count by magnitude, so 3 and -2 give
        // 5.
        float sum = 0;
        for (int i = 0; i < getPieDataSet().getEntryCount(); i++) {
            sum += Math.abs(((WealthPieEntry) getPieDataSet().getEntryForIndex(i)).getY());
        }
        return sum;
    }
}

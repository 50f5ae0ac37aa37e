/*
 * A data set of WealthPieEntry values whose min/max tracking covers y only and skips null entries.
 * Its slice, hole and value-position fields are set to defaults here. copy duplicates each entry,
 * while copyInto transfers only the base DataSet properties, so these fields are not copied.
 */
package com.evletix.wealth.my360.chart;

import android.graphics.Color;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Pie data set.
 *
 */

public class WealthPieDataSet extends DataSet implements IDataSet {

    private float sliceSpace = 0f;

    private float selectionShift = 1.0f;

    private float valueTextSize = 18f;
    private float valueLineOffset1 = 0.3f;
    private float valueLineOffset2 = 0.4f;
    private float holeRadius = 75.0f;

    private WealthPieDataSet.ValuePosition xValuePosition = WealthPieDataSet.ValuePosition.INSIDE_SLICE;
    private WealthPieDataSet.ValuePosition yValuePosition = xValuePosition;

    private boolean drawLabelsOutside = false;

    private boolean valuesEnabled = true;

    private int valueColor = Color.BLACK;

    /**
     * Constructor for the pie dataset list of entries.
     *
     * @param entries the entries of this data set
     * @param label   the label
     */
    public WealthPieDataSet(List entries, String label) {
        super(entries, label);
    }

    @Override
    protected void calcMinMax(Entry entry) {
        // Every entry must be a WealthPieEntry, or the cast throws.
        calcMinMaxForEntry((WealthPieEntry) entry);
    }

    @Override
    public DataSet copy() {
        List<WealthPieEntry> entries = new ArrayList<>();
        for (int i = 0; i < mValues.size(); i++) {
            entries.add(((WealthPieEntry) mValues.get(i)).copy());
        }
        WealthPieDataSet copied = new WealthPieDataSet(entries, getLabel());
        copyInto(copied);
        return copied;
    }

    protected void calcMinMaxForEntry(WealthPieEntry entry) {

        if (entry == null) return;

        // Only the y range is updated, and the x range is left untouched.
        calcMinMaxY(entry);
    }

    protected void copyInto(WealthPieDataSet pieDataSet) {
        super.copy(pieDataSet);
    }

    public enum ValuePosition {
        INSIDE_SLICE,
        OUTSIDE_SLICE
    }

}

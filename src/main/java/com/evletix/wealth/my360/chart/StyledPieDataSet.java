/*
 * Holds entries plus the styling SplitChartRenderer reads: label colour, size, offset, inside flag
 * and typeface, and the split line width. Label size is kept in pixels because the setter converts
 * from dp, while the default 17 is stored unconverted. copy duplicates each entry as a
 * WealthPieEntry and carries over all styling fields.
 */
package com.evletix.wealth.my360.chart;

import android.graphics.Typeface;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Pie data set.
 *
 */

public class StyledPieDataSet extends DataSet implements LabelStyledDataSet {
    /**
     * Width in dp. The renderer clamps it to the range 1 to 20 when drawing.
     */
    private int lineWidth = 1;
    private int labelColor;

    private float labelTextSize = 17f;
    /**
     * Horizontal inset in pixels for both label ends. It has no setter here and defaults to 0.
     */
    private float labelOffset;

    private boolean labelInside;

    /**
     * Typeface used for labels
     */
    private Typeface labelTypeface;

    /**
     * Constructor for the pie dataset list of entries.
     *
     * @param entries the entries of this data set
     * @param label   the label
     */
    public StyledPieDataSet(List entries, String label) {
        super(entries, label);
    }

    @Override
    public int getLineWidth() {
        return lineWidth;
    }

    @Override
    public int getLabelColor() {
        return labelColor;
    }

    @Override
    public float getLabelTextSize() {
        return labelTextSize;
    }

    @Override
    public void setLabelTextSize(float size) {
        // Converts dp to pixels, so 12 at density 2 stores 24. Passing getLabelTextSize back in
        // would convert twice.
        labelTextSize = Utils.convertDpToPixel(size);
    }

    @Override
    public float getLabelOffset() {
        return labelOffset;
    }

    @Override
    public boolean isLabelInside() {
        return labelInside;
    }

    @Override
    public void setLabelInside(boolean isInside) {
        labelInside = isInside;
    }

    @Override
    public DataSet copy() {
        // Every entry must be a WealthPieEntry or the cast throws. The base copy call transfers
        // the DataSet properties, and the typeface reference is shared with the copy.
        List<WealthPieEntry> entries = new ArrayList<>();
        for (int i = 0; i < mValues.size(); i++) {
            entries.add(((WealthPieEntry) mValues.get(i)).copy());
        }
        StyledPieDataSet copied = new StyledPieDataSet(entries, getLabel());
        copy(copied);
        copied.lineWidth = lineWidth;
        copied.labelColor = labelColor;
        copied.labelTextSize = labelTextSize;
        copied.labelOffset = labelOffset;
        copied.labelInside = labelInside;
        copied.labelTypeface = labelTypeface;
        return copied;
    }

    @Override
    public Typeface getLabelTypeface() {
        return labelTypeface;
    }

    public void setLabelColor(int color) {
        this.labelColor = color;
    }

    public void setLabelTypeface(Typeface tf) {
        this.labelTypeface = tf;
    }

    /**
     * Sets the split line width in dp.
     */
    public void setLineWidth(int width) {
        this.lineWidth = width;
    }
}

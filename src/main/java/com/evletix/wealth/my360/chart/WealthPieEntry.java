/*
 * Holds a chart entry with x fixed at 0, the value as y, and a label, plus an optional exact
 * BigDecimal value. The float constructor leaves the decimal value null, and getDecimalValue then
 * reports zero. copy rebuilds the entry from y, label and data object and keeps the decimal value.
 */
package com.evletix.wealth.my360.chart;

import com.github.mikephil.charting.data.Entry;

import java.math.BigDecimal;

/**
 * Pie entry carrying a label and, optionally, the exact decimal value.
 *
 */
public class WealthPieEntry extends Entry {

    private String label;
    private BigDecimal decimalValue;

    public WealthPieEntry(float value, String label, Object icon) {
        super(0f, value, icon);
        this.label = label;
    }

    public WealthPieEntry(BigDecimal value, String label, Object icon) {
        // The value must be non-null, and y holds its float approximation while decimalValue keeps
        // it exactly.
        super(0f, value.floatValue(), icon);
        this.decimalValue = value;
        this.label = label;
    }

    @Override
    public WealthPieEntry copy() {
        // Rebuilding through the float constructor resets x to 0.
        WealthPieEntry copied = new WealthPieEntry(getY(), label, getData());
        copied.decimalValue = decimalValue;
        return copied;
    }

    public BigDecimal getDecimalValue() {
        return decimalValue == null ? BigDecimal.ZERO : decimalValue;
    }

    /**
     * Returns the label of this entry.
     */
    public String getLabel() {
        return label;
    }

    public float getValue() {
        return getY();
    }

    @Override
    public float getX() {
        return super.getX();
    }

    @Override
    public void setX(float x) {
        super.setX(x);
    }
}

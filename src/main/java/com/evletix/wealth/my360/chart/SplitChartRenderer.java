/*
 * Draws one horizontal bar along the bottom of the chart, split into two coloured segments, then
 * draws the labels and values of the first two entries at its left and right ends. drawData draws
 * the bar through drawSplitLine, and drawValues draws the text above it. getRequiredHeight
 * measures how tall the bar and text will be. The label and value paints are shared: every
 * measuring or drawing call first resets their typeface, size and colour from the data set, and
 * drawValues sets the text alignment before each drawText.
 */
package com.evletix.wealth.my360.chart;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * A DataRenderer class which renders data of a SplitChart.
 *
 */
public class SplitChartRenderer extends DataRenderer {
    /**
     * the split chart this renderer draws
     **/
    private SplitChart chart;
    /**
     * Gap in pixels between the text rows and the bar, from 8dp converted once here.
     */
    private final float padding;

    /**
     * The colours set in the constructor are only initial values, because every drawSplitLine call
     * overwrites them with data set colours 0 and 1.
     */
    private Paint greenPaint;
    private Paint redPaint;
    private Paint labelPaint;


    /**
     * Instantiates a new SplitChartRenderer with the provided objects.
     */
    public SplitChartRenderer(SplitChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.chart = chart;
        greenPaint = new Paint();
        greenPaint.setColor(Color.GREEN);
        redPaint = new Paint();
        redPaint.setColor(Color.RED);
        labelPaint = new Paint();
        labelPaint.setColor(Color.BLACK);
        padding = Utils.convertDpToPixel(8f);
    }

    /**
     * The left segment grows from contentLeft to curX, and the right segment grows leftwards from
     * chartWidth to end. With chartWidth 1000, draw fraction 0.4 and phaseX 0.5, curX is 200 and
     * end is 200 + 800 * 0.5 = 600. At phaseX 1 both ends reach 400 and the segments meet.
     */
    private void drawSplitLine(Canvas c, LabelStyledDataSet data, float chartWidth, float chartHeight) {
        float lineWidth = getLineWidthPx(data);
        float phaseX = mAnimator.getPhaseX();

        float start = mViewPortHandler.contentLeft();

        //The stroke is centred on y, so shift it up by half its width to keep it inside the chart
        float y = chartHeight - lineWidth / 2;
        float curX = chartWidth * chart.getDrawFraction() * phaseX;
        float tailWidth = chartWidth - curX;
        float end = curX + (tailWidth - tailWidth * phaseX);

        greenPaint.setColor(data.getColor(0));
        redPaint.setColor(data.getColor(1));
        greenPaint.setStrokeWidth(lineWidth);
        redPaint.setStrokeWidth(lineWidth);
        c.save();
        c.drawLine(start, y, curX, y, greenPaint);
        c.drawLine(chartWidth, y, end,y, redPaint);
        c.restore();
    }

    /**
     * Clamps the data set's width in dp to the range 1 to 20 before converting it to pixels, so a
     * width of 0 becomes 1dp and 25 becomes 20dp.
     */
    private float getLineWidthPx(LabelStyledDataSet data) {
        int lineWidth = data.getLineWidth();
        if (lineWidth > 20){
            lineWidth = 20;
        }
        if(lineWidth < 1){
            lineWidth = 1;
        }
        return Utils.convertDpToPixel(lineWidth);
    }

    /**
     * Sets typeface, colour and size only, so callers set the alignment themselves before drawing.
     */
    private void setLabelPaint(Typeface typeface, float size, int color) {
        labelPaint.setTypeface(typeface);
        labelPaint.setColor(color);
        labelPaint.setTextSize(size);
    }

    private void setValuePaint(Typeface typeface, float size, int color) {
        mValuePaint.setTypeface(typeface);
        mValuePaint.setColor(color);
        mValuePaint.setTextSize(size);

    }

    /**
     * Returns the height needed for the line plus the label and value text.
     */
    public float getRequiredHeight(LabelStyledDataSet dataSet) {
        IValueFormatter formatter = dataSet.getValueFormatter();
        boolean labelIsInside = dataSet.isLabelInside();

        Typeface valueFont = dataSet.getValueTypeface();
        Typeface labelFont = dataSet.getLabelTypeface();

        float valueTextSize = dataSet.getValueTextSize();
        float labelTextSize = dataSet.getLabelTextSize();

        WealthPieEntry entry = (WealthPieEntry) dataSet.getEntryForIndex(0);

        String value = formatter.getFormattedValue(entry.getValue(), entry, 0, mViewPortHandler);
        int valueColor = dataSet.getValueTextColor();

        setLabelPaint(labelFont, labelTextSize, dataSet.getLabelColor());
        setValuePaint(valueFont, valueTextSize, valueColor);

        // Calling this leaves the shared paints configured for this data set.
        int valueTextHeight = Utils.calcTextHeight(mValuePaint, value);
        int labelTextHeight = Utils.calcTextHeight(labelPaint, entry.getLabel());

        float lineWidth = getLineWidthPx(dataSet);

        float height = labelIsInside ? valueTextHeight + labelTextHeight + padding * 2 :
                Math.max(valueTextHeight, labelTextHeight) + padding;
        return height + lineWidth;
    }

    /**
     * Nothing to allocate, because drawing reads the data set directly.
     */
    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        float chartWidth = mViewPortHandler.getChartWidth();
        float chartHeight = mViewPortHandler.getChartHeight();
        WealthPieData piaData = chart.getData();
        if (piaData != null) {
            LabelStyledDataSet data = piaData.getPieDataSet();
            // An invisible or empty data set draws no bar.
            if (data.isVisible() && data.getEntryCount() > 0) {
                drawSplitLine(c, data, chartWidth, chartHeight);
            }
        }
    }

    /**
     * Needs at least two entries, because it labels entry 0 at the left end and entry 1 at the
     * right end. Text baselines sit one line width plus padding above the bottom of the chart.
     */
    @Override
    public void drawValues(Canvas c) {
        WealthPieData wealthPieData = chart.getData();
        if (wealthPieData == null) {
            return;
        }

        LabelStyledDataSet data = wealthPieData.getPieDataSet();
        if (!data.isVisible() || data.getEntryCount() < 2) {
            return;
        }
        float chartWidth = mViewPortHandler.getChartWidth();
        float chartHeight = mViewPortHandler.getChartHeight();
        float contentLeft = mViewPortHandler.contentLeft();

        float lineWidth = getLineWidthPx(data);
        float y = chartHeight - lineWidth - padding;
        ActivityComponents components = new ActivityComponents();
        boolean labelIsInside = data.isLabelInside();

        Typeface valueFont = data.getValueTypeface();
        Typeface labelFont = data.getLabelTypeface();
        float valueTextSize = data.getValueTextSize();
        float labelTextSize = data.getLabelTextSize();

        WealthPieEntry e1 = (WealthPieEntry) data.getEntryForIndex(0);
        WealthPieEntry e2 = (WealthPieEntry) data.getEntryForIndex(1);

        // Values come from each entry's decimal value, which is zero when the entry was built from
        // a float.
        String value1 = components.formatValue(e1.getDecimalValue(), e1.getLabel());
        String value2 = components.formatValue(e2.getDecimalValue(), e1.getLabel());

        int valueColor = data.getValueTextColor();

        setLabelPaint(labelFont, labelTextSize, data.getLabelColor());
        setValuePaint(valueFont, valueTextSize, valueColor);

        int e1LabelWidth = Utils.calcTextWidth(labelPaint, e1.getLabel());
        int value1TextHeight = Utils.calcTextHeight(mValuePaint, value1);
        // Holds the measured width of value2, which the outside layout uses to make room before
        // label 2.
        int value2TextHeight = Utils.calcTextWidth(mValuePaint, value2);

        // Vertical step from the label row down to the value row when the label is inside.
        float height = value1TextHeight + padding;
        float labelOffset = data.getLabelOffset();
        float labelX1 = contentLeft + labelOffset;
        float labelX2 = chartWidth - labelOffset;
        float valueX1 = labelX1;
        float valueX2 = chartWidth;
        float labelY = y;
        float valueY = y;

        // If label is inside, draw label above value; otherwise draw label and value on one line
        if (labelIsInside) {
            labelY = y - height;
            valueY = labelY + height;
            valueX2 = labelX2;
        } else {
            labelX2 -= value2TextHeight + padding;
            valueX1 = labelX1 + (e1LabelWidth + padding);
        }

        // Alignment is set before each drawText because the paints are shared between the left and
        // right texts.
        labelPaint.setTextAlign(Paint.Align.LEFT);
        c.drawText(e1.getLabel(), labelX1, labelY, labelPaint);

        labelPaint.setTextAlign(Paint.Align.RIGHT);
        c.drawText(e2.getLabel(), labelX2, labelY, labelPaint);

        mValuePaint.setTextAlign(Paint.Align.LEFT);
        c.drawText(value1, valueX1, valueY, mValuePaint);

        mValuePaint.setTextAlign(Paint.Align.RIGHT);
        c.drawText(value2, valueX2, valueY, mValuePaint);
    }

    /**
     * Draws no extras.
     */
    @Override
    public void drawExtras(Canvas c) {

    }

    /**
     * Highlights are not drawn.
     */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
    }

    /**
     * Empty, because drawValues draws its text directly.
     */
    @Override
    public void drawValue(Canvas c, String valueText, float x, float y, int color) {
    }
}

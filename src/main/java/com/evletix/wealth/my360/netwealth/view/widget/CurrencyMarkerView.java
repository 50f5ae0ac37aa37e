/*
 * Chart marker that draws a filled dot at the highlighted point, with a popup giving the entry's y
 * as a default-currency amount and its x as a date. draw records the point's y, and getOffset then
 * uses it to flip the popup above the point when it would run past the chart's bottom.
 */
package com.evletix.wealth.my360.netwealth.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.evletix.customerplatform.gateway.models.AmountCurrency;
import com.evletix.wealth.my360.ViewIds;
import com.evletix.wealth.my360.factory.UtilProviderFactory;
import com.evletix.wealth.my360.util.formatter.AmountFormatter;

import java.math.BigDecimal;

public class CurrencyMarkerView extends MarkerView {

    private final TextView contentText;
    private final TextView dateText;
    private Paint circlePaint;
    private float circleRadius;
    private float verticalOffset;
    private Chart chart;
    private float lastY;
    private MPPointF offset;

    public CurrencyMarkerView(Context context, int layoutResource, Chart chart) {
        super(context, layoutResource);
        this.chart = chart;

        this.contentText = findViewById(ViewIds.content);
        this.dateText = findViewById(ViewIds.date_content);
        circlePaint = new Paint();
        circlePaint.setStyle(Paint.Style.FILL);
        // Converted once through the display metrics; at density 2, 4dp gives an 8px radius.
        circleRadius = dpToPx(4);
        verticalOffset = dpToPx(8);
        setChartView(chart);
    }

    private float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }


    @Override
    public void draw(Canvas canvas, float posx, float posy) {
        // Must be stored before super.draw, which asks getOffset where to place the popup.
        lastY = posy;

        canvas.drawCircle(posx, posy, circleRadius, circlePaint);
        // The popup is drawn verticalOffset (8dp) higher than the dot.
        super.draw(canvas, posx, posy - verticalOffset);
        getOffsetForDrawingAtPoint(posx, posy);

    }


    @Override
    public MPPointF getOffset() {
        // Example: with a 400px chart, a 120px marker and lastY 300, 400 < 420 holds, so the popup
        // goes above; with lastY 200 it goes below at height/3, integer-divided.
        if (chart.getHeight() < getHeight() + lastY) {
            offset = new MPPointF(-(getWidth() / 2), -getHeight());
        } else {
            offset = new MPPointF(-(getWidth() / 2), getHeight() / 3);
        }
        // The reset makes a call not preceded by draw treat the point as at the top, which places
        // the popup below.
        lastY = 0;
        return offset;
    }

    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        AmountCurrency valueCurrency = new AmountCurrency(BigDecimal.valueOf(entry.getY()), UtilProviderFactory.createUtil().getDefaultCurrency());
        contentText.setText(AmountFormatter.formatAmount(valueCurrency));
        dateText.setText(AmountFormatter.formatDate(BigDecimal.valueOf(entry.getX())));
        // Called after the texts are set because the library's refreshContent measures and lays
        // out the popup with its current content.
        super.refreshContent(entry, highlight);
    }

    public void setPaintColor(int color) {
        circlePaint.setColor(color);
    }
}

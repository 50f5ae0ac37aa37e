/*
 * Chart marker that draws a filled dot at the highlighted point, with a value and date label
 * placed above or below it. refreshContent fills the two text views: the entry's y value is shown
 * as an amount with the default currency's symbol, and its x value as a date. draw records the
 * point's y position before the base drawing, and getOffset reads that value to choose the
 * placement and then resets it to zero.
 */
package com.evletix.wealth.my360.investmentdetail.widget;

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
import com.evletix.wealth.my360.currency.repository.CurrencyStore;
import com.evletix.wealth.my360.factory.UtilProviderFactory;
import com.evletix.wealth.my360.util.formatter.AmountFormatter;

import java.math.BigDecimal;

public class GrowthGraphMarkerView extends MarkerView {
    private Chart chart;
    private Paint circlePaint;
    private float circleRadius;
    private float circleOffset;
    private float currentY;
    private final TextView dateView;
    private MPPointF offset;
    private final TextView valueView;

    public GrowthGraphMarkerView(Context context, int i, Chart chart) {
        super(context, i);
        this.chart = chart;
        this.valueView = (TextView) findViewById(ViewIds.content);
        this.dateView = (TextView) findViewById(ViewIds.date_content);
        this.circlePaint = new Paint();
        this.circlePaint.setStyle(Paint.Style.FILL);
        // The dot radius and the label's lift are fixed at 4 dp and 8 dp, converted once to pixels
        // for this display.
        this.circleRadius = dpToPx(4.0f);
        this.circleOffset = dpToPx(8.0f);
        setChartView(chart);
    }

    private float dpToPx(float f) {
        int i = 1;
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the result is dp times the display density; 4
        // dp becomes 12 px at density 3.
        return TypedValue.applyDimension(i, f, getResources().getDisplayMetrics());
    }

    private String getCurrencySymbol() {
        CurrencyStore currencyStore = CurrencyStore.INSTANCE;
        // Uses the CurrencyStore singleton's default currency code when one is set, and the util's
        // default symbol otherwise.
        if (currencyStore.getDefaultCurrency() != null) {
            return UtilProviderFactory.createUtil().getSymbolForCode(currencyStore.getDefaultCurrency().getCode());
        }
        return UtilProviderFactory.createUtil().getDefaultSymbol();
    }

    @Override
    public void draw(Canvas canvas, float f, float f2) {
        // Must be stored before the base draw, because getOffset reads currentY to decide whether
        // the label fits below the point.
        this.currentY = f2;
        canvas.drawCircle(f, f2, this.circleRadius, this.circlePaint);
        // The label is drawn circleOffset higher than the dot, so it does not sit directly on top
        // of it.
        super.draw(canvas, f, f2 - this.circleOffset);
        getOffsetForDrawingAtPoint(f, f2);
    }

    @Override
    public MPPointF getOffset() {
        // Show the marker above the point when it would run past the chart's bottom
        if (this.chart.getHeight() < ((float) getHeight()) + this.currentY) {
            // The label is centred horizontally. For example, with chart height 500, marker height
            // 120 and y 420, 120 + 420 = 540 exceeds 500, so the label is moved a full marker
            // height up; at y 200 it is instead placed height/3 = 40 px below. Integer division
            // truncates both halves.
            this.offset = new MPPointF((float) (-(getWidth() / 2)), (float) (-getHeight()));
        } else {
            this.offset = new MPPointF((float) (-(getWidth() / 2)), (float) (getHeight() / 3));
        }
        // After the reset, any later getOffset call without a draw tests against y 0, which places
        // the label below unless the marker is taller than the chart.
        this.currentY = 0.0f;
        return this.offset;
    }

    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        // The entry's float x and y are widened to double before being wrapped in BigDecimal for
        // the formatters.
        this.valueView.setText(AmountFormatter.formatAmount(new AmountCurrency(BigDecimal.valueOf((double) entry.getY()), getCurrencySymbol())));
        this.dateView.setText(AmountFormatter.formatDate(BigDecimal.valueOf((double) entry.getX())));
        super.refreshContent(entry, highlight);
    }
}

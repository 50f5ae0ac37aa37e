// Stand-in for the unserved MPAndroidChart library: draws its line data sets over an x axis and left/right value axes.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChart extends Chart<LineData> implements LineDataProvider {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private float mXMin;
    private float mXRange = 1f;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /** This chart does not zoom. */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    /** This chart does not zoom. */
    public void setPinchZoom(boolean enabled) {
    }

    private float toPixelX(float x) {
        ViewPortHandler vp = mViewPortHandler;
        return vp.contentLeft() + (x - mXMin) / mXRange * (vp.contentRight() - vp.contentLeft());
    }

    /**
     * Every data set is placed on the left axis's range here, and the right axis gets the same
     * range; the library scales each set by the axis it depends on.
     */
    private float toPixelY(float y) {
        ViewPortHandler vp = mViewPortHandler;
        float min = mAxisLeft.getAxisMinimum();
        return vp.contentBottom() - (y - min) / (mAxisLeft.getAxisMaximum() - min) * (vp.contentBottom() - vp.contentTop());
    }

    private Paint textPaint(ComponentBase component) {
        mTextPaint.setTextSize(Utils.convertDpToPixel(component.getTextSize()));
        mTextPaint.setTypeface(component.getTypeface());
        mTextPaint.setColor(component.getTextColor());
        return mTextPaint;
    }

    private float yAxisWidth(YAxis axis) {
        if (!axis.isEnabled()) {
            return 0f;
        }
        float width = 0f;
        for (float v : axis.getLabelValues()) {
            width = Math.max(width, textPaint(axis).measureText(axis.getValueFormatter().getFormattedValue(v)));
        }
        return width + 2 * Utils.convertDpToPixel(axis.getXOffset());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) {
            return;
        }
        float xMax = -Float.MAX_VALUE;
        float yMin = Float.MAX_VALUE;
        float yMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            ILineDataSet set = mData.getDataSetByIndex(i);
            mXMin = Math.min(mXMin, set.getXMin());
            xMax = Math.max(xMax, set.getXMax());
            yMin = Math.min(yMin, set.getYMin());
            yMax = Math.max(yMax, set.getYMax());
        }
        if (yMin > yMax) {
            return;
        }
        float space = (yMax > yMin ? yMax - yMin : Math.max(Math.abs(yMax), 1f)) * 0.1f;
        mAxisLeft.calculate(yMin - space, yMax + space);
        mAxisRight.calculate(yMin - space, yMax + space);
        mXRange = xMax > mXMin ? xMax - mXMin : 1f;
        mXAxis.calculate(mXMin, mXMin + mXRange);

        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float labelHeight = mXAxis.isEnabled()
                ? Utils.calcTextHeight(textPaint(mXAxis), "0") + 2 * Utils.convertDpToPixel(4f) : 0f;
        // As the library's: at least 15 dp on each side, so that the axes' outer labels stay inside the chart.
        float min = Utils.convertDpToPixel(15f);
        mViewPortHandler.restrainViewPort(Math.max(min, getExtraOffset(0) + yAxisWidth(mAxisLeft)),
                Math.max(min, getExtraOffset(1) + (top ? labelHeight : 0f)), Math.max(min, getExtraOffset(2) + yAxisWidth(mAxisRight)),
                Math.max(min, getExtraOffset(3) + (top ? 0f : labelHeight)));

        drawGrid(canvas, true);
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            drawDataSet(canvas, mData.getDataSetByIndex(i), i);
        }
        drawGrid(canvas, false);
        drawXAxis(canvas, top);
        drawYAxis(canvas, mAxisLeft, true);
        drawYAxis(canvas, mAxisRight, false);
        drawHighlight(canvas);
    }

    private static boolean gridOn(AxisBase axis, boolean behindData) {
        return axis.isEnabled() && axis.isDrawGridLinesEnabled() && axis.isDrawGridLinesBehindDataEnabled() == behindData;
    }

    private void drawGrid(Canvas c, boolean behindData) {
        ViewPortHandler vp = mViewPortHandler;
        mPaint.setStyle(Paint.Style.STROKE);
        // Grid and axis lines are always 1 px wide here; the library draws them at each axis's set
        // width, given in dp.
        mPaint.setStrokeWidth(1f);
        if (gridOn(mXAxis, behindData)) {
            mPaint.setColor(mXAxis.getGridColor());
            for (float v : mXAxis.getLabelValues()) {
                c.drawLine(toPixelX(v), vp.contentTop(), toPixelX(v), vp.contentBottom(), mPaint);
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (gridOn(axis, behindData)) {
                mPaint.setColor(axis.getGridColor());
                for (float v : axis.getLabelValues()) {
                    c.drawLine(vp.contentLeft(), toPixelY(v), vp.contentRight(), toPixelY(v), mPaint);
                }
            }
        }
    }

    private void drawAxisLine(Canvas c, AxisBase axis, float x1, float y1, float x2, float y2) {
        if (axis.isDrawAxisLineEnabled()) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(1f);
            // The axis line takes the grid colour here; the library has a separate axis line
            // colour.
            mPaint.setColor(axis.getGridColor());
            c.drawLine(x1, y1, x2, y2, mPaint);
        }
    }

    private void drawXAxis(Canvas c, boolean top) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        ViewPortHandler vp = mViewPortHandler;
        float lineY = top ? vp.contentTop() : vp.contentBottom();
        drawAxisLine(c, mXAxis, vp.contentLeft(), lineY, vp.contentRight(), lineY);
        Paint paint = textPaint(mXAxis);
        paint.setTextAlign(Paint.Align.CENTER);
        float pad = Utils.convertDpToPixel(4f);
        float y = top ? lineY - pad : lineY + pad + Utils.calcTextHeight(paint, "0");
        for (float v : mXAxis.getLabelValues()) {
            String label = mXAxis.getValueFormatter().getFormattedValue(v);
            float x = toPixelX(v);
            if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                float half = paint.measureText(label) / 2;
                x = Math.max(half, Math.min(getWidth() - half, x));
            }
            c.drawText(label, x, y, paint);
        }
    }

    private void drawYAxis(Canvas c, YAxis axis, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        ViewPortHandler vp = mViewPortHandler;
        float x = left ? vp.contentLeft() : vp.contentRight();
        drawAxisLine(c, axis, x, vp.contentTop(), x, vp.contentBottom());
        Paint paint = textPaint(axis);
        paint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float offset = Utils.convertDpToPixel(axis.getXOffset());
        float halfHeight = Utils.calcTextHeight(paint, "0") / 2f;
        for (float v : axis.getLabelValues()) {
            c.drawText(axis.getValueFormatter().getFormattedValue(v), left ? x - offset : x + offset, toPixelY(v) + halfHeight, paint);
        }
    }

    private void drawDataSet(Canvas c, ILineDataSet set, int dataSetIndex) {
        int count = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
        if (count == 0) {
            return;
        }
        // Grows from the axis minimum with the y phase.
        float base = mAxisLeft.getAxisMinimum();
        float[] points = new float[count * 2];
        mPath.reset();
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            points[2 * i] = toPixelX(e.getX());
            points[2 * i + 1] = toPixelY(base + (e.getY() - base) * mAnimator.getPhaseY());
            if (i == 0) {
                mPath.moveTo(points[0], points[1]);
            } else {
                mPath.lineTo(points[2 * i], points[2 * i + 1]);
            }
        }
        if (set.isDrawFilledEnabled() && count > 1) {
            drawFill(c, set, points[0], points[2 * count - 2]);
        }
        if (set.getLineWidth() > 0) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
            mPaint.setPathEffect(set.getDashPathEffect());
            c.drawPath(mPath, mPaint);
            mPaint.setPathEffect(null);
        }
        mPaint.setStyle(Paint.Style.FILL);
        // Circles are always 4 dp with a white hole of half that radius, in the line's colour; the
        // library takes circle radius, hole radius and both colours from the data set.
        float radius = Utils.convertDpToPixel(4f);
        for (int i = 0; i < count; i++) {
            float x = points[2 * i];
            float y = points[2 * i + 1];
            if (set.isDrawCirclesEnabled()) {
                mPaint.setColor(set.getColor());
                c.drawCircle(x, y, radius, mPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mPaint.setColor(Color.WHITE);
                    c.drawCircle(x, y, radius / 2, mPaint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                Entry e = set.getEntryForIndex(i);
                mTextPaint.setTextSize(set.getValueTextSize());
                mTextPaint.setTypeface(set.getValueTypeface());
                mTextPaint.setColor(set.getValueTextColor());
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                c.drawText(set.getValueFormatter().getFormattedValue(e.getY(), e, dataSetIndex, mViewPortHandler),
                        x, y - 2 * radius, mTextPaint);
            }
        }
    }

    /** Fills between the line (mPath) and the y the fill formatter gives, the axis minimum by default. */
    private void drawFill(Canvas c, ILineDataSet set, float firstX, float lastX) {
        ViewPortHandler vp = mViewPortHandler;
        // With no fill formatter the fill reaches the axis minimum; the library always has a
        // formatter, whose default fills to zero when the set's values cross zero.
        float fillY = toPixelY(set.getFillFormatter() == null
                ? mAxisLeft.getAxisMinimum() : set.getFillFormatter().getFillLinePosition(set, this));
        Path fill = new Path(mPath);
        fill.lineTo(lastX, fillY);
        fill.lineTo(firstX, fillY);
        fill.close();
        Drawable drawable = set.getFillDrawable();
        if (drawable != null) {
            int saved = c.save();
            c.clipPath(fill);
            drawable.setBounds((int) vp.contentLeft(), (int) vp.contentTop(), (int) vp.contentRight(), (int) vp.contentBottom());
            drawable.draw(c);
            c.restoreToCount(saved);
        } else {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getFillColor());
            mPaint.setAlpha(set.getFillAlpha());
            c.drawPath(fill, mPaint);
        }
    }

    private void drawHighlight(Canvas c) {
        Entry e = mHighlight == null ? null : mData.getEntryForHighlight(mHighlight);
        if (e == null) {
            return;
        }
        ILineDataSet set = mData.getDataSetByIndex(mHighlight.getDataSetIndex());
        ViewPortHandler vp = mViewPortHandler;
        float x = toPixelX(e.getX());
        float y = toPixelY(e.getY());
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(set.getHighLightColor());
        mPaint.setStrokeWidth(Utils.convertDpToPixel(set.getHighlightLineWidth()));
        if (set.isVerticalHighlightIndicatorEnabled()) {
            c.drawLine(x, vp.contentTop(), x, vp.contentBottom(), mPaint);
        }
        if (set.isHorizontalHighlightIndicatorEnabled()) {
            c.drawLine(vp.contentLeft(), y, vp.contentRight(), y, mPaint);
        }
        if (mDrawMarkers && mMarker != null) {
            mMarker.refreshContent(e, mHighlight);
            mMarker.draw(c, x, y);
        }
    }

    /** A touch highlights the entry nearest to it on the x axis. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // Touch never clears the highlight here; in the library a tap on the highlighted value
            // clears it.
            mHighlight = highlightAt(event.getX());
            invalidate();
        }
        return true;
    }

    private Highlight highlightAt(float touchX) {
        Highlight nearest = null;
        float best = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            ILineDataSet set = mData.getDataSetByIndex(i);
            for (int j = 0; set.isHighlightEnabled() && j < set.getEntryCount(); j++) {
                float x = set.getEntryForIndex(j).getX();
                if (Math.abs(toPixelX(x) - touchX) < best) {
                    best = Math.abs(toPixelX(x) - touchX);
                    nearest = new Highlight(x, i);
                }
            }
        }
        return nearest;
    }
}

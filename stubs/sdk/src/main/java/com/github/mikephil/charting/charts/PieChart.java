// Stand-in for the unserved MPAndroidChart library: a ring of slices, one per entry, swept by the y animation; a tap selects a slice.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;

public class PieChart extends Chart<PieData> {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint mCenterPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private CharSequence mCenterText = "";
    private float mHoleRadius = 50f;
    private OnChartValueSelectedListener mListener;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCenterPaint.setColor(Color.BLACK);
        mCenterPaint.setTextSize(Utils.convertDpToPixel(12f));
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text;
        invalidate();
    }

    /** The hole's radius in percent of the chart's (50 by default); the centre text stands in it. */
    public void setHoleRadius(float percent) {
        mHoleRadius = percent;
        invalidate();
    }

    public void setCenterTextColor(int color) {
        mCenterPaint.setColor(color);
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mListener = listener;
    }

    /** Highlights the slice with index x; a negative x clears the highlight. */
    public void highlightValue(float x, int dataSetIndex) {
        // This does not call the selection listener; the library's two-argument highlightValue
        // does.
        mHighlight = x < 0 || mData == null ? null : new Highlight(x, dataSetIndex);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A drag does not turn the chart here; the library rotates the pie on a drag by default.
        if (!mTouchEnabled || mData == null || event.getAction() != MotionEvent.ACTION_UP) {
            return mTouchEnabled;
        }
        float dx = event.getX() - getWidth() / 2f;
        float dy = event.getY() - getHeight() / 2f;
        float angle = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 450) % 360);
        int index = indexAt(angle);
        if (index < 0 || (mHighlight != null && mHighlight.getX() == index)) {
            mHighlight = null;
            if (mListener != null) {
                mListener.onNothingSelected();
            }
        } else {
            mHighlight = new Highlight(index, 0);
            if (mListener != null) {
                mListener.onValueSelected(mData.getDataSet().getEntryForIndex(index), mHighlight);
            }
        }
        invalidate();
        return true;
    }

    /** The slice under an angle measured clockwise from the top; -1 for none. */
    private int indexAt(float angle) {
        PieDataSet set = mData.getDataSet();
        float sum = sum(set);
        float start = 0f;
        for (int i = 0; i < set.getEntryCount() && sum > 0; i++) {
            start += 360f * Math.abs(set.getEntryForIndex(i).getY()) / sum;
            if (angle < start) {
                return i;
            }
        }
        return -1;
    }

    private static float sum(PieDataSet set) {
        float sum = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            sum += Math.abs(set.getEntryForIndex(i).getY());
        }
        return sum;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) {
            return;
        }
        PieDataSet set = mData.getDataSet();
        float sum = sum(set);
        float shift = set.getSelectionShift();
        float radius = Math.min(getWidth(), getHeight()) / 2f - shift;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Slices are strokes of a ring, leaving the hole unpainted; the library fills the hole
        // white by default and draws a translucent circle around it.
        mPaint.setStyle(Paint.Style.STROKE);
        float hole = radius * mHoleRadius / 100f;
        mPaint.setStrokeWidth(radius - hole);
        float start = -90f;
        // Only slices and centre text are drawn; the library also writes entry labels and values
        // on the slices by default.
        for (int i = 0; i < set.getEntryCount() && sum > 0 && radius > 0; i++) {
            float sweep = 360f * Math.abs(set.getEntryForIndex(i).getY()) / sum * mAnimator.getPhaseY();
            float r = (radius + hole) / 2f + (mHighlight != null && mHighlight.getX() == i ? shift : 0f);
            mPaint.setColor(set.getColor(i));
            canvas.drawArc(new RectF(cx - r, cy - r, cx + r, cy + r), start, sweep, false, mPaint);
            start += sweep;
        }
        int width = (int) Math.max(2 * hole, 1f);
        StaticLayout layout = StaticLayout.Builder.obtain(mCenterText, 0, mCenterText.length(), mCenterPaint, width)
                .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
        canvas.save();
        canvas.translate(cx - width / 2f, cy - layout.getHeight() / 2f);
        layout.draw(canvas);
        canvas.restore();
    }
}

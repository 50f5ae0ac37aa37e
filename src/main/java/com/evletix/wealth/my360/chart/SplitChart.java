package com.evletix.wealth.my360.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.Chart;

/**
 * A bar split in two by the share of its first entry in the sum of both, drawn by SplitChartRenderer.
 */
public class SplitChart extends Chart<WealthPieData> {

    public SplitChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRenderer = new SplitChartRenderer(this, mAnimator, mViewPortHandler);
    }

    /** The height follows the data: see onMeasure. */
    @Override
    public void setData(WealthPieData data) {
        super.setData(data);
        requestLayout();
    }

    /**
     * Unless the layout gives a height, takes the one the renderer needs for the line and its label and value text.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mData != null && mData.getPieDataSet().getEntryCount() > 0) {
            float height = ((SplitChartRenderer) mRenderer).getRequiredHeight(mData.getPieDataSet());
            setMeasuredDimension(getMeasuredWidth(), resolveSize((int) Math.ceil(height), heightMeasureSpec));
        }
    }

    /**
     * The share of the first entry in the sum, 0..1; 0 without data. For example 30 and 10 give 0.75.
     */
    public float getDrawFraction() {
        if (mData == null || mData.getYValueSum() == 0) {
            return 0f;
        }
        return Math.abs(mData.getPieDataSet().getEntryForIndex(0).getY()) / mData.getYValueSum();
    }
}

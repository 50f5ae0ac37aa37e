/*
 * Linear layout manager that sizes the RecyclerView from its attached children rather than from
 * the parent's space. onMeasure measures each child through measureChild and adds up their sizes
 * along the orientation. Across the orientation it takes the first child's size. Either dimension
 * uses the spec size instead when its mode is EXACTLY. measuredSize is a single buffer reused by
 * every measureChild call.
 */
package com.evletix.wealth.my360.contactus;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evletix.mobileframework.library.logging.ILogger;

public class CustomLinearLayoutManager
        extends LinearLayoutManager {

    private static final String TAG = "CustomLinearLayoutManager";
    private final ILogger logger;
    /**
     * Index 0 receives width plus horizontal margins and index 1 height plus vertical margins;
     * each call overwrites both.
     */
    private int[] measuredSize = new int[2];

    public CustomLinearLayoutManager(final Context context, final ILogger logger) {
        super(context);
        this.logger = logger;
    }

    private void measureChild(final RecyclerView.Recycler recycler, final int position, final int widthSize,
            final int heightSize, int[] dims) {
        final View child = recycler.getViewForPosition(position);
        if (child != null) {
            final RecyclerView.LayoutParams lp =
                    (RecyclerView.LayoutParams) child.getLayoutParams();

            // The height spec comes from getChildMeasureSpec with vertical padding and lp.height;
            // the width spec passes through unchanged.
            final int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSize,
                    getPaddingTop() + getPaddingBottom(),
                    lp.height);
            child.measure(widthSize, childHeightSpec);
            dims[0] = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            // Example: a 40 px child with 4 px top and bottom margins gives dims[1] = 40 + 4 + 4 +
            // 2 = 50.
            dims[1] = child.getMeasuredHeight() + lp.bottomMargin + lp.topMargin + 2;
            recycler.recycleView(child);
        }
    }

    @Override
    public void onMeasure(final RecyclerView.Recycler recycler, final RecyclerView.State state, final int widthSpec,
            final int heightSpec) {
        int width;
        final int height;
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);

        try {
            int heightSum = 0;
            int widthSum = 0;

            // Counts attached children, not adapter items. Vertical example: children of 50 and 30
            // give a heightSum of 80, and widthSum is the first child's width.
            for (int i = 0; i < getChildCount(); i++) {
                measureChild(recycler, i, widthSpec, View.MeasureSpec.makeMeasureSpec(i, 0),
                        measuredSize);

                if (getOrientation() == HORIZONTAL) {
                    widthSum = widthSum + measuredSize[0];
                    if (i == 0) {
                        heightSum = measuredSize[1];
                    }
                } else {
                    heightSum = heightSum + measuredSize[1];
                    if (i == 0) {
                        widthSum = measuredSize[0];
                    }
                }
            }
            // Only EXACTLY uses the spec size; AT_MOST and UNSPECIFIED both take the sum, with no
            // clamp to the spec.
            width = (widthMode == View.MeasureSpec.EXACTLY) ? widthSize : widthSum;
            height = (heightMode == View.MeasureSpec.EXACTLY) ? heightSize : heightSum;
            setMeasuredDimension(width, height);

        } catch (Exception e) {
            // The exception is logged under TAG and setMeasuredDimension is not reached on this
            // pass.
            logger.error(TAG, e.getMessage(), e);
        }
    }
}

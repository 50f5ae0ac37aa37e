/*
 * Adds spacing around grid items. When edges are included, the first item gets spacing on every
 * side; otherwise it gets spacing only below. Every other item gets right and bottom spacing, plus
 * left spacing when it falls in column 1 or when the grid has one column. Subclasses may redefine
 * which item counts as first and how a position maps to a column.
 */
package com.evletix.wealth.my360.base.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final boolean includeEdge;
    private final int spacing;

    public SpacingItemDecoration(final int spanCount, final int spacing, final boolean includeEdge) {
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
        this.spacing = spacing;
    }

    private boolean isFirstColumn(int columnOf) {
        return columnOf == 1 || spanCount == 1;
    }

    protected void setAllOffsets(final Rect outRect) {
        outRect.left = spacing;
        outRect.top = spacing;
        outRect.right = spacing;
        outRect.bottom = spacing;
    }

    protected int columnOf(final int position, final int spanCount) {
        return position % spanCount;
    }

    protected boolean isFirstItem(final int position) {
        return position == 0;
    }

    @Override
    public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
        final int position = parent.getChildAdapterPosition(view);

        if (isFirstItem(position)) {
            if (!includeEdge) {
                outRect.bottom = spacing;
                return;
            } else {
                setAllOffsets(outRect);
                return;
            }
        }

        // Adding spanCount leaves the column of a non-negative position unchanged. With spanCount
        // 3, positions 1, 4 and 7 give column 1 and get left spacing.
        final int column = columnOf(position + spanCount, spanCount);
        // left offset for items on the first column
        if (isFirstColumn(column)) {
            outRect.left = spacing;
        }

        // set all other offsets except left
        outRect.right = spacing;
        outRect.bottom = spacing;
    }
}

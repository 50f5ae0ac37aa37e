/*
 * Item decoration that splits the spacing so grid cells get equal horizontal insets, full gaps at
 * both outer edges and a top gap only on the first row.
 */
package com.evletix.mobileframework.android.tilemanager.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;

    public GridSpacingItemDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int childPosition = parent.getChildAdapterPosition(view);
        int horizontalPosition = childPosition % spanCount;
        int space = spacing;

        // With spanCount 3 and spacing 30, the three columns get left/right 30/10, 20/20 and
        // 10/30, so every cell totals 40 and every inner gap is 30. spanCount must be above zero.
        outRect.left  = space - horizontalPosition * space / spanCount;
        outRect.right = (horizontalPosition + 1) * space / spanCount;
        if (childPosition < spanCount) {
            outRect.top = space;
        }
        outRect.bottom = space;
    }
}

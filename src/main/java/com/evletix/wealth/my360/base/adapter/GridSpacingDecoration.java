package com.evletix.wealth.my360.base.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds full-width-row awareness when the layout manager is a SpannableTileLayoutManager.
 */
public class GridSpacingDecoration extends SpacingItemDecoration {

    private final int spacing;
    private final int columns;
    /**
     * This is reassigned on every getItemOffsets call before super runs, because the overridden
     * isFirstItem and columnOf read it.
     */
    private List<Integer> spanningPositions = new ArrayList<>(0);

    public GridSpacingDecoration(final int columns, final int spacing) {
        super(columns, spacing, true);
        this.columns = columns;
        this.spacing = spacing;
    }

    @Override
    protected int columnOf(final int position, final int spanCount) {
        final int shiftedPosition = shiftForSpans(position, spanCount);
        return super.columnOf(shiftedPosition, spanCount);
    }

    @Override
    protected boolean isFirstItem(final int position) {
        // Every spanning position counts as a first item, so the base class gives it edge spacing.
        return spanningPositions.contains(position);
    }

    protected int shiftForSpans(final int position, final int spanCount) {
        // For example, with spanCount 2, one spanning position gives no shift and two spanning
        // positions shift by one.
        final boolean shiftRequired = spanningPositions.size() % spanCount == 0;
        return shiftRequired ? position + 1 : position;
    }

    @Override
    public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
        final RecyclerView.LayoutManager lm = parent.getLayoutManager();
        final int position = parent.getChildAdapterPosition(view);
        if (lm instanceof SpannableTileLayoutManager) {
            spanningPositions = ((SpannableTileLayoutManager) lm).getSpanningPositions();
            // Position 0 goes to super even when it spans, and super gives it all four offsets.
            if (position == 0 || !isFirstItem(position)) {
                super.getItemOffsets(outRect, view, parent, state);
            } else {
                // Special case to make item look the same as its siblings
                setAllOffsets(outRect);
                // Spanning items after position 0 drop only the top offset.
                outRect.top = 0;
            }
        } else {
            // Clearing this makes the overridden helpers treat nothing as spanning. With 3 columns
            // and spacing 12, left/right come to 12/4, 8/8 and 4/12 through integer division. Zero
            // columns would throw.
            spanningPositions = new ArrayList<>(0);

            // Spacing decorator for grid layout manager, but only used when
            // this item decoration has been specified for use but the layout
            // manager is not an instance of SpannableTileLayoutManager

            final int column = position % columns; // item column

            // spacing - column * ((1f / spanCount) * spacing)
            outRect.left = spacing - column * spacing / columns;
            // (column + 1) * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / columns;

            // Add top margin only for the first row to avoid double space between items
            if (position < columns) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        }
    }

}

/*
 * A grid layout manager in which each position found in the given list spans the full row, and
 * every other position takes one column.
 */
package com.evletix.wealth.my360.base.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.List;

public class SpannableTileLayoutManager extends GridLayoutManager
{

    private final List spanningPositions;

    private final SpanSizeLookup spanSizeLookup = new SpanSizeLookup()
    {

        @Override
        public int getSpanSize(int position)
        {
            // The lookup uses contains, so duplicate entries in the list change nothing.
            if (spanningPositions.contains(position))
            {
                return getSpanCount();
            }
            else
            {
                return 1;
            }
        }
    };

    public SpannableTileLayoutManager(final Context context, final int spanCount, final List spanningPositions)
    {
        super(context, spanCount);
        // The list is kept by reference, so later changes by the caller alter the spans and what
        // getSpanningPositions returns.
        this.spanningPositions = spanningPositions;
        configureSpans(spanCount);
    }

    private void configureSpans(final int spanCount)
    {
        setSpanCount(spanCount);
        setSpanSizeLookup(spanSizeLookup);
    }

    public List getSpanningPositions()
    {
        return spanningPositions;
    }
}

/*
 * Sets each grid item's span so that, when spanning is enabled, position 0 fills a whole row and a
 * lone content item also fills the row, while every other item takes one column. The flag, the
 * column count and the adapter are kept from the constructor and read again on every lookup.
 */
package com.evletix.wealth.my360.investmentdetail.view.spansizelookup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FullSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private boolean spanEnabled;
    private int spanCount;
    private RecyclerView.Adapter adapter;

    public FullSpanSizeLookup(boolean spanEnabled, int spanCount, RecyclerView.Adapter adapter) {
        this.spanEnabled = spanEnabled;
        this.spanCount = spanCount;
        this.adapter = adapter;
    }

    @Override
    public int getSpanSize(int position) {
        // A header at position 0 and a single content item take the whole row
        int index = 0;
        int requiredItemCount = 1;
        if (this.spanEnabled) {
            if (position == 0) {
                return this.spanCount;
            }
            index = 1;
            requiredItemCount = 2;
        }
        // The item count is read at lookup time, so the result follows the adapter's current size:
        // with spanning on and spanCount 3, position 1 spans 3 when the adapter holds exactly 2
        // items, but only 1 when it holds 3.
        if (position == index && this.adapter.getItemCount() == requiredItemCount) {
            return this.spanCount;
        }
        return 1;
    }
}

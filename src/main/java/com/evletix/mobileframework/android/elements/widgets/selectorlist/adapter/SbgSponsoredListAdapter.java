/*
 * Extends the selector adapter by placing sponsored items ahead of the regular items while no
 * filter text is active. The flag showSponsored is true while the filter text is non-empty, and in
 * that state the sponsored rows are removed. Otherwise every position is offset by the number of
 * sponsored items before it is passed to the base adapter.
 */
package com.evletix.mobileframework.android.elements.widgets.selectorlist.adapter;

import android.os.Parcelable;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.evletix.mobileframework.android.elements.widgets.selectorlist.listener.SelectorListBase;

import java.util.ArrayList;
import java.util.List;

public class SbgSponsoredListAdapter extends SelectorListAdapter {

    private List sponsoredItems;
    private boolean showSponsored;


    public SbgSponsoredListAdapter(List sponsoredItems, List items, SelectorListBase listener) {
        super(items, listener);
        this.sponsoredItems = sponsoredItems;
    }

    @Override
    public Object getItem(int position) {
        boolean isSponsored = !showSponsored;
        boolean sponsored = position < (sponsoredItems.size());

        if (isSponsored & sponsored) {
            return null;
        } else {
            return super.getItem(position - (!showSponsored ? sponsoredItems.size() : 0));
        }
    }

    @Override
    public void filter(String text) {
        super.filter(text);

        boolean shouldStopShowing = TextUtils.isEmpty(text);

        // The notify calls fire only when the state changes: empty text after a filter re-inserts
        // the sponsored rows at the top, and non-empty text while they are shown removes them.
        if (showSponsored == shouldStopShowing) {
            if (showSponsored) {
                notifyItemRangeInserted(0, sponsoredItems.size());
            } else {
                notifyItemRangeRemoved(0, sponsoredItems.size());
            }
        }

        showSponsored = !TextUtils.isEmpty(text);
    }

    @Override
    public List getVisibleItems() {
        final List items = super.getVisibleItems();

        return new ArrayList() {{
            addAll(sponsoredItems);
            addAll(items);
        }};
    }

    @Override
    public int getItemCount() {
        // For example, 3 sponsored and 10 regular items with no filter give 13 rows, and position
        // 5 binds regular item 2.
        return super.getItemCount() + (showSponsored ? 0 : sponsoredItems.size());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position < sponsoredItems.size() && !showSponsored) {
            bindItem(holder, (Parcelable) sponsoredItems.get(position));
        } else {
            super.onBindViewHolder(holder, position - (showSponsored ? 0 : sponsoredItems.size()));
        }
    }
}

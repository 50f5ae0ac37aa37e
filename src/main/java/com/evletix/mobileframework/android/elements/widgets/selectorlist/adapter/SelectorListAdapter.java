/*
 * Holds the items behind a RecyclerView selector: a fixed copy of the input list used as the
 * filter source, the caller's own list as the displayed rows, and a TreeSet of selected items.
 * filter rebuilds the displayed list from the copy, and selectItems adds selections up to
 * maxSelection and refreshes their rows. The activity reads the visible and selected collections
 * for scrolling and for its result.
 */
package com.evletix.mobileframework.android.elements.widgets.selectorlist.adapter;

import android.os.Parcelable;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evletix.mobileframework.android.elements.widgets.selectorlist.listener.FastScrollAdapter;
import com.evletix.mobileframework.android.elements.widgets.selectorlist.listener.StringFilter;
import com.evletix.mobileframework.android.elements.widgets.selectorlist.listener.SelectorListBase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class SelectorListAdapter extends RecyclerView.Adapter implements FastScrollAdapter {

    protected Set selectedItems;
    protected int maxSelection = 1;
    private int displayMode = 1;
    private List originalItems;
    private List visibleItems;
    private AdapterListener listener;

    public SelectorListAdapter(List items, SelectorListBase listener) {
        originalItems = new ArrayList<>(items);
        // The caller's list is kept by reference, so the clear and addAll calls in filter change
        // that list too.
        visibleItems = items;
        // A TreeSet orders selections by the items' compareTo, and items that compare as equal
        // count as one selection.
        selectedItems = new TreeSet();
    }

    protected void bindItem(RecyclerView.ViewHolder holder, Parcelable item) {
        selectedItems.contains(item);
        // The listener passed to the constructor is not kept, so no item binder is available
        throw null;
    }



    @Override
    public Object getItem(int position) {
        Parcelable item = (Parcelable) visibleItems.get(position);
        throw null;
    }

    /**
     * Items matching accepts come first, then items that only match contains; all others are
     * dropped. With empty or null text, every original item returns in its original order. For
     * example, items A, B and C, where A accepts "x" and only C contains it, give [A, C].
     */
    public void filter(String text) {
        List filteredItems = new ArrayList();
        List secondaryItems = new ArrayList();
        Iterator iterator = originalItems.iterator();

        while (iterator.hasNext()) {
            Parcelable item = (Parcelable) iterator.next();

            if (!TextUtils.isEmpty(text)) {
                StringFilter stringFilter = (StringFilter) item;
                if (stringFilter.accepts(text)) {
                    filteredItems.add(item);
                    continue;
                }

                if (stringFilter.contains(text)) {
                    secondaryItems.add(item);
                }
            } else {
                filteredItems.add(item);
            }
        }

        visibleItems.clear();
        visibleItems.addAll(filteredItems);
        visibleItems.addAll(secondaryItems);
        notifyDataSetChanged();
    }

    public List getVisibleItems() {
        return visibleItems;
    }

    public Collection getSelectedItems() {
        return selectedItems;
    }

    public void setMaxSelection(int maxSelection) {
        this.maxSelection = maxSelection;
    }

    public void selectItems(List selectedItems) {
        if (!selectedItems.isEmpty()) {
            // Trims the passed list in place from its end; with maxSelection 1 and three items,
            // only the first is kept.
            while (selectedItems.size() > maxSelection) {
                selectedItems.remove(selectedItems.size() - 1);
            }

            this.selectedItems.addAll(selectedItems);
            Iterator iterator = this.selectedItems.iterator();

            while (iterator.hasNext()) {
                Parcelable item = (Parcelable) iterator.next();
                // Items not in the current visible list have no row, so only those with an index
                // are refreshed.
                int index = visibleItems.indexOf(item);
                if (index >= 0) {
                    notifyItemChanged(index);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return visibleItems != null ? visibleItems.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem(holder, (Parcelable) visibleItems.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        throw null;
    }


    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    public interface AdapterListener {
    }

}

package com.evletix.wealth.my360.base.adapter;

import com.evletix.mobileframework.android.bindable.BindableItem;

import java.util.List;

/**
 * The items of an adapter and the positions among them that span every column.
 */
public class AdapterItems {
    private final List<BindableItem> items;
    private final List<Integer> spannedItems;

    public AdapterItems(List<BindableItem> items, List<Integer> spannedItems) {
        this.items = items;
        this.spannedItems = spannedItems;
    }

    public List<BindableItem> getItems() {
        return items;
    }

    public List<Integer> getSpannedItems() {
        return spannedItems;
    }
}

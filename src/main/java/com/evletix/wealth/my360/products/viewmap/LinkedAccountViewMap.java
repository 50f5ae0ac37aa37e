/*
 * Builds a new item-layout table for linked-account tiles on every call, keyed by view types 0 to
 * 3: header, empty state, account detail and the link-more tile.
 */
package com.evletix.wealth.my360.products.viewmap;

import androidx.collection.ArrayMap;

import com.evletix.mobileframework.android.bindable.ItemLayout;
import com.evletix.wealth.my360.LayoutIds;

public abstract class LinkedAccountViewMap {

    public static ArrayMap build() {
        ArrayMap mapping = new ArrayMap<>();

        mapping.put(0, new ItemLayout(LayoutIds.tile_linked_account_header));
        mapping.put(1, new ItemLayout(LayoutIds.tile_linked_account_empty));
        mapping.put(2, new ItemLayout(LayoutIds.tile_linked_account_detail));
        mapping.put(3, new ItemLayout(LayoutIds.tile_link_more));

        return mapping;

    }
}

/*
 * Builds the map from item view type to layout for the site-search list: 0 for SearchableSiteItem,
 * 1 for SearchableSiteImageItem and 999 for SearchHeaderItem, matching each item's getViewType.
 */
package com.evletix.wealth.my360.products.sitesearch.viewmap;

import androidx.collection.ArrayMap;

import com.evletix.mobileframework.android.bindable.ItemLayout;
import com.evletix.wealth.my360.LayoutIds;

public abstract class SiteSearchViewMap {
    public static ArrayMap createViewMap() {
        // A new map is built on every call, so one caller's changes do not reach another.
        ArrayMap itemMap = new ArrayMap<>();
        itemMap.put(0, new ItemLayout(LayoutIds.other_institutions_search_item));
        itemMap.put(1, new ItemLayout(LayoutIds.other_institutions_image_search_item));
        itemMap.put(999, new ItemLayout(LayoutIds.other_institutions_header_card));
        return itemMap;
    }
}

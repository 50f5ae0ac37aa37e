/*
 * Builds a new item-layout table with a single entry, view type 0 mapped to the subcategory card
 * layout.
 */
package com.evletix.wealth.my360.products.viewmap;

import androidx.collection.ArrayMap;

import com.evletix.mobileframework.android.bindable.ItemLayout;
import com.evletix.wealth.my360.LayoutIds;

public abstract class SubcategoryViewMap {

    public static ArrayMap build() {
        ArrayMap mapping = new ArrayMap<>();

        mapping.put(0, new ItemLayout(LayoutIds.subcategory_card));

        return mapping;

    }
}

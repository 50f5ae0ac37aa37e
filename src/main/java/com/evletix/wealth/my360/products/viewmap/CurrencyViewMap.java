/*
 * Builds the item-layout table for the currency list: view type 0 uses the currency description
 * card and 999 uses the text header card.
 */
package com.evletix.wealth.my360.products.viewmap;

import androidx.collection.ArrayMap;

import com.evletix.mobileframework.android.bindable.ItemLayout;
import com.evletix.wealth.my360.LayoutIds;

public abstract class CurrencyViewMap {

    public static ArrayMap build() {
        ArrayMap mapping = new ArrayMap<>();

        mapping.put(0, new ItemLayout(LayoutIds.currency_description_card));
        mapping.put(999, new ItemLayout(LayoutIds.text_header_card));

        return mapping;

    }
}

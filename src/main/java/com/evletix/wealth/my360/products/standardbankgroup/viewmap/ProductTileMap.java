/*
 * Builds a new one-entry map that binds view-type key 0 to the tile_sbg_product_link layout; each
 * call returns a fresh map that callers may change freely.
 */
package com.evletix.wealth.my360.products.standardbankgroup.viewmap;

import androidx.collection.ArrayMap;

import com.evletix.mobileframework.android.bindable.ItemLayout;
import com.evletix.wealth.my360.LayoutIds;

public abstract class ProductTileMap {
    public static ArrayMap<Integer, ItemLayout> createTileMap() {
        ArrayMap<Integer, ItemLayout> tileMap = new ArrayMap<>();
        tileMap.put(0, new ItemLayout(LayoutIds.tile_sbg_product_link));
        return tileMap;
    }
}

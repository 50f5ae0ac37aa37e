/*
 * Keeps one map from tile type numbers to ItemLayout objects, which buildTileBindables fills and
 * returns.
 */
package com.evletix.wealth.my360.dashboard.view;

import androidx.collection.ArrayMap;

import com.evletix.mobileframework.android.bindable.ItemLayout;
import com.evletix.wealth.my360.LayoutIds;

public final class TileBindingMap {
    private final ArrayMap<Integer, ItemLayout> tileBindables = new ArrayMap<>();

    // Maps each dashboard tile type to the layout it is shown with.
    public ArrayMap<Integer, ItemLayout> buildTileBindables() {
        // Each call puts the same six keys again, replacing the entries rather than adding new
        // ones. The field itself is returned, so every caller gets the same map.
        tileBindables.put(9,
                new ItemLayout(LayoutIds.tile_my360_top_bar));
        // Key 3 is the tile DashboardTilesRepository puts first; the other five keys are the types
        // in the WI default list.
        tileBindables.put(3,
                new ItemLayout(LayoutIds.tile_add_accounts));
        tileBindables.put(0,
                new ItemLayout(LayoutIds.tile_net_wealth_overview_my360));
        tileBindables.put(1,
                new ItemLayout(LayoutIds.tile_net_wealth));
        tileBindables.put(2,
                new ItemLayout(LayoutIds.tile_asset_allocation));
        tileBindables.put(6,
                new ItemLayout(LayoutIds.tile_as_at_date));
        return tileBindables;
    }
}

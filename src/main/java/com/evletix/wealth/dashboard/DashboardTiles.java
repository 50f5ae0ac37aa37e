/*
 * Builds the map of dashboard tiles, pairing an integer slot key with the ItemLayout for each
 * tile's layout resource.
 */
package com.evletix.wealth.dashboard;

import androidx.collection.ArrayMap;

import com.evletix.mobileframework.android.bindable.ItemLayout;
import com.evletix.wealth.my360.LayoutIds;

public final class DashboardTiles {

	/**
	 * The same map is reused, so each call to buildTiles refills it under the same keys and every
	 * caller shares one instance.
	 */
	private final ArrayMap<Integer, ItemLayout> tiles = new ArrayMap<>();

	/**
	 * The keys are 0, 1, 2, 3 and 6. ArrayMap keeps entries sorted by hash, and an Integer's hash
	 * is its own value, so iteration runs 0, 1, 2, 3, 6 whatever order they were put in.
	 */
	public ArrayMap<Integer, ItemLayout> buildTiles() {
		tiles.put(Integer.valueOf(3), new ItemLayout(LayoutIds.tile_add_accounts));
		tiles.put(Integer.valueOf(0), new ItemLayout(LayoutIds.tile_net_wealth_overview));
		tiles.put(Integer.valueOf(1), new ItemLayout(LayoutIds.tile_net_wealth));
		tiles.put(Integer.valueOf(2), new ItemLayout(LayoutIds.tile_asset_allocation));
		tiles.put(Integer.valueOf(6), new ItemLayout(LayoutIds.tile_as_at_date));

		return tiles;
	}

}

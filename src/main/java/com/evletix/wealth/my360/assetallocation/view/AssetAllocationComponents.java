/*
 * Maps each asset allocation view type to the layout that renders it, in one static table built
 * when the class loads.
 */
package com.evletix.wealth.my360.assetallocation.view;

import androidx.collection.ArrayMap;

import com.evletix.mobileframework.android.bindable.ItemLayout;
import com.evletix.wealth.my360.LayoutIds;

public abstract class AssetAllocationComponents
{
	/**
	 * Keys 0, 1 and 2 match the view types returned by AssetAllocationOverviewBindable (0) and
	 * InsightsItemBindable (1 for position 0, else 2).
	 */
	private static final int OVERVIEW      = 0;
	private static final int COMBINED      = 1;
	private static final int DOMICILE_ITEM = 2;

	private static final ArrayMap <Integer, ItemLayout> COMPONENTS = new ArrayMap<>();
	static
	{
		COMPONENTS.put(
			OVERVIEW,
			new ItemLayout(LayoutIds.asset_allocation_overview_component));

		COMPONENTS.put(
			COMBINED,
			new ItemLayout(LayoutIds.combined_component));

		COMPONENTS.put(
			DOMICILE_ITEM,
			new ItemLayout(LayoutIds.asset_allocation_component));
	}

	public static ArrayMap <Integer, ItemLayout> getComponents()
	{
		// Returns the shared map itself, so a caller's changes affect every later lookup.
		return COMPONENTS;
	}
}

/*
 * A dashboard tile, described by a TileType constant and a flag saying whether it can span. equals
 * and hashCode use both values, so two tiles of the same type with different span flags are
 * different tiles.
 */
package com.evletix.wealth.my360.model.dashboard;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@SuppressWarnings({"DefaultFileTemplate"})
public class DashboardTile {

	private final boolean isSpannable;

	private final int tileType;

	public DashboardTile(@TileType int tileType, boolean isSpannable) {
		this.tileType = tileType;
		this.isSpannable = isSpannable;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		DashboardTile that = (DashboardTile) o;

		if (tileType != that.tileType) return false;
		return isSpannable == that.isSpannable;

	}

	public int getTileType() {
		return tileType;
	}

	@Override
	public int hashCode() {
		// For example, a spannable ASSET_ALLOCATION tile hashes to 2 * 31 + 1 = 63.
		int result = tileType;
		result = 31 * result + (isSpannable ? 1 : 0);
		return result;
	}

	public boolean isSpannable() {
		return isSpannable;
	}

	// Retained only in source, so it lets lint check that @TileType parameters get one of these
	// constants. The values skip 5, 7 and 8, so they cannot be used as a dense array index.
	@Retention(RetentionPolicy.SOURCE)
	@IntDef({TileType.NET_WEALTH_OVERVIEW, TileType.NET_WEALTH, TileType.ASSET_ALLOCATION,
			TileType.ADD_ACCOUNTS, TileType.LINKED_ACCOUNTS, TileType.AS_AT_DATE, TileType.MY360_TOP_BAR})
	public @interface TileType {

		int NET_WEALTH_OVERVIEW = 0;

		int NET_WEALTH = 1;

		int ASSET_ALLOCATION = 2;

		int ADD_ACCOUNTS = 3;

		int LINKED_ACCOUNTS = 4;

		int AS_AT_DATE = 6;

		int MY360_TOP_BAR = 9;

	}

}

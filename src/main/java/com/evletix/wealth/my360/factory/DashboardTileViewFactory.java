/*
 * Maps a dashboard tile's numeric type code to the BindableItem that renders it, and passes the
 * view-model factory to each tile it builds. A subclass can override createTileView to change the
 * whole mapping.
 */
package com.evletix.wealth.my360.factory;

import com.evletix.mobileframework.android.bindable.BindableItem;
import com.evletix.wealth.my360.dashboard.view.My360DashboardView;
import com.evletix.wealth.my360.dashboard.view.tiles.AccountSummaryTile;
import com.evletix.wealth.my360.dashboard.view.tiles.AssetAllocationTile;
import com.evletix.wealth.my360.dashboard.view.tiles.DateTile;
import com.evletix.wealth.my360.dashboard.view.tiles.NetWealthBreakdownTile;
import com.evletix.wealth.my360.dashboard.view.tiles.NetWealthSummaryTile;
import com.evletix.wealth.my360.model.dashboard.DashboardTile;

public class DashboardTileViewFactory {
    /**
     * Only the tile for code 0 also receives the dashboard view. Every call builds a new tile
     * object; none is reused.
     */
    public BindableItem createTileView(DashboardTile tile, DashboardViewModelFactory viewModelFactory, My360DashboardView dashboardView) {
        // Numeric tile type codes as returned by DashboardTile.getTileType()
        switch (tile.getTileType()) {

            case 2:
                return new AssetAllocationTile(viewModelFactory);

            case 3:
                return new DateTile(viewModelFactory);

            case 0:
                return new NetWealthSummaryTile(viewModelFactory, dashboardView);

            case 1:
                return new NetWealthBreakdownTile(viewModelFactory);

            case 6:
                return new AccountSummaryTile(viewModelFactory);

            // Codes with no case here, such as 4, 5 or 9, give null, so callers must check the
            // result before binding it.
            default:
                return null;
        }
    }
}

/*
 * Replaces the parent's tile mapping: it overrides createTileView completely rather than
 * delegating to super, so every supported code has to be listed here.
 */
package com.evletix.wealth.my360.factory;

import com.evletix.mobileframework.android.bindable.BindableItem;
import com.evletix.wealth.my360.dashboard.view.My360DashboardView;
import com.evletix.wealth.my360.dashboard.view.tiles.AccountSummaryTile;
import com.evletix.wealth.my360.dashboard.view.tiles.AssetAllocationTile;
import com.evletix.wealth.my360.dashboard.view.tiles.CurrencyTile;
import com.evletix.wealth.my360.dashboard.view.tiles.DateTile;
import com.evletix.wealth.my360.dashboard.view.tiles.NetWealthBreakdownTile;
import com.evletix.wealth.my360.dashboard.view.tiles.NetWealthDetailTile;
import com.evletix.wealth.my360.model.dashboard.DashboardTile;

public class DashboardTileViewFactoryV2 extends DashboardTileViewFactory {
    @Override
    public BindableItem createTileView(DashboardTile tile, DashboardViewModelFactory viewModelFactory, My360DashboardView dashboardView) {
        // Numeric tile type codes as returned by DashboardTile.getTileType()
        switch (tile.getTileType()) {

            case 2:
                return new AssetAllocationTile(viewModelFactory);

            // Code 9 is handled only here; the parent class returns null for it.
            case 9:
                return new CurrencyTile(viewModelFactory);

            case 3:
                return new DateTile(viewModelFactory);

            // For code 0 this builds NetWealthDetailTile where the parent builds
            // NetWealthSummaryTile. It is still the only tile that receives the dashboard view.
            case 0:
                return new NetWealthDetailTile(viewModelFactory, dashboardView);

            case 1:
                return new NetWealthBreakdownTile(viewModelFactory);

            case 6:
                return new AccountSummaryTile(viewModelFactory);

            // Codes 4, 5, 7, 8 and any other unlisted value return null.
            default:
                return null;
        }
    }
}

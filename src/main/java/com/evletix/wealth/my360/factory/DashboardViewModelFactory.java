package com.evletix.wealth.my360.factory;

import com.evletix.wealth.my360.dashboard.view.tiles.DateTileUpdater;
import com.evletix.wealth.my360.dashboard.view.tiles.TileBinder;
import com.evletix.wealth.my360.dashboard.view.tiles.TileCallback;
import com.evletix.wealth.my360.dashboard.viewmodel.DateTileViewModel;
import com.evletix.wealth.my360.dashboard.viewmodel.LinkAccountsHelper;
import com.evletix.wealth.my360.dashboard.viewmodel.OverviewTileViewModel;
import com.evletix.wealth.my360.dashboard.viewmodel.TopBarViewModel;

/**
 * Creates view models for dashboard tiles. The full and compact tile methods both return
 * OverviewTileViewModel, so a tile can use either without changing type.
 */
public interface DashboardViewModelFactory {
    DateTileViewModel createSummaryViewModel(DateTileUpdater tile);

    LinkAccountsHelper createAccountViewModel();
    
    TopBarViewModel createTileAdapterViewModel(TileBinder binder);

    OverviewTileViewModel createTileViewModel(TileCallback tileCallback);

    OverviewTileViewModel createCompactTileViewModel(TileCallback tileCallback);
}

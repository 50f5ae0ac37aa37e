/*
 * Overview tile variant fed by the repository's allocation overview. Profile handling, tile
 * updates and error logging all come from OverviewTileViewModel.
 */
package com.evletix.wealth.my360.dashboard.viewmodel;

import com.evletix.mobileframework.library.logging.ILogger;
import com.evletix.wealth.my360.base.repository.WealthRepository;
import com.evletix.wealth.my360.dashboard.view.My360DashboardView;
import com.evletix.wealth.my360.dashboard.view.tiles.TileCallback;

public class ProductsOverviewViewModel extends OverviewTileViewModel {
    public ProductsOverviewViewModel(WealthRepository repository,
                              TileCallback tile,
                              My360DashboardView dashboardView,
                              ILogger logger) {
        super(repository, tile, dashboardView, logger);
    }

    @Override
    protected rx.Observable fetchData(WealthRepository repository) {
        // Supplies the stream the base class subscribes to in load, through getData.
        return repository.getAllocationOverview();
    }
}

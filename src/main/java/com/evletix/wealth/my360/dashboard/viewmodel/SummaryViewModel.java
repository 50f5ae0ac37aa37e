/*
 * Overview tile variant fed by the repository's combined overview. Profile handling, tile updates
 * and error logging stay in OverviewTileViewModel.
 */
package com.evletix.wealth.my360.dashboard.viewmodel;

import com.evletix.mobileframework.library.logging.ILogger;
import com.evletix.wealth.my360.base.repository.WealthProfileRepository;
import com.evletix.wealth.my360.base.repository.WealthRepository;
import com.evletix.wealth.my360.dashboard.view.My360DashboardView;
import com.evletix.wealth.my360.dashboard.view.tiles.TileCallback;

public class SummaryViewModel extends OverviewTileViewModel {
    /**
     * Takes a WealthProfileRepository and passes it up as the WealthRepository. The base class
     * subscribes to its profile, and this class reads its combined overview.
     */
    public SummaryViewModel(WealthProfileRepository repository,
                     TileCallback tile,
                     My360DashboardView dashboardView,
                     ILogger logger) {
        super(repository, tile, dashboardView, logger);
    }

    @Override
    protected rx.Observable fetchData(WealthRepository repository) {
        return repository.getCombinedOverview();
    }
}

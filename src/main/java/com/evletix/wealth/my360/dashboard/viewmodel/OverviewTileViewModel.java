/*
 * Base for dashboard overview tiles. load subscribes to the repository profile and applies each
 * outcome to a logging error handler, with the tile as the loading indicator. It also subscribes
 * to the overview stream a subclass supplies through fetchData, hands each overview to the tile
 * and logs failures. The dashboard view passed in is used only to navigate from an overview.
 */
package com.evletix.wealth.my360.dashboard.viewmodel;

import com.evletix.mobileframework.library.logging.ILogger;
import com.evletix.wealth.my360.assetallocation.view.AssetAllocationView;
import com.evletix.wealth.my360.base.ErrorHandler;
import com.evletix.wealth.my360.base.LogErrorHandler;
import com.evletix.wealth.my360.base.repository.WealthRepository;
import com.evletix.wealth.my360.base.service.LoadingIndicator;
import com.evletix.wealth.my360.base.service.ServiceOutcome;
import com.evletix.wealth.my360.base.viewmodel.AsyncViewModel;
import com.evletix.wealth.my360.dashboard.view.My360DashboardView;
import com.evletix.wealth.my360.dashboard.view.tiles.TileCallback;
import com.evletix.wealth.my360.model.Overview;

public abstract class OverviewTileViewModel extends AsyncViewModel {
    private static final String TAG = AssetAllocationView.class
            .getSimpleName();
    private final TileCallback tile;
    private final WealthRepository repository;
    private final My360DashboardView navigator;

    public OverviewTileViewModel(WealthRepository repository,
                              TileCallback tile,
                              My360DashboardView navigator,
                              ILogger logger) {
        super(logger);
        this.repository = repository;
        this.tile = tile;
        this.navigator = navigator;
    }

    private void logFetchError(Throwable error) {
        logger.error(TAG, "Fetch overview failed", error);
    }

    /**
     * Delegates to the subclass with the shared repository, so each subclass picks which overview
     * stream feeds the tile.
     */
    private rx.Observable getData() {
        return fetchData(repository);
    }

    private static void bindTile(ErrorHandler errorHandler, LoadingIndicator loadingIndicator,
                                 ServiceOutcome outcome) {
        outcome.applyTo(errorHandler, loadingIndicator);
    }

    /**
     * Returns an action that applies each emitted ServiceOutcome to the given error handler and
     * loading indicator. Subclasses may override it to change how profile outcomes are handled.
     */
    protected rx.functions.Action1 createSubscriber(ErrorHandler errorHandler, LoadingIndicator loadingIndicator) {
        return outcome -> OverviewTileViewModel.bindTile(errorHandler, loadingIndicator,
                (ServiceOutcome) outcome);
    }

    protected abstract rx.Observable fetchData(WealthRepository repository);

    public void navigateToOverview(Overview overview) {
        overview.navigateToRootView(navigator);
    }

    @Override
    public void load() {
        // The tile receives profile outcomes as the loading indicator, and errors go to a
        // LogErrorHandler built on the base logger.
        subscribeWithErrorHandler(repository::getProfile, createSubscriber(new LogErrorHandler(logger), tile));
        // A failed overview fetch is logged under TAG, and onOverviewRefreshed is not called.
        subscribeWithCallbacks(this::getData, overview -> tile.onOverviewRefreshed((Overview) overview),
                OverviewTileViewModel.this::logFetchError);
    }
}

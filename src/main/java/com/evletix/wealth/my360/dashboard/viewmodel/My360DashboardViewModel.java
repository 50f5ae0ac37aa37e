/*
 * Drives the main dashboard. load starts three subscriptions: one passes merged wealth-profile and
 * product-profile outcomes to the view, one turns the tile list into adapter items, and one shows
 * an MFA prompt from the products repository's summary. The same instance is the factory for
 * tile-level view models, and it hands each of them the wealth profile repository and, where they
 * need them, the dashboard view and logger. As the RetryAction passed along with errors, its run
 * calls refresh on both repositories.
 */
package com.evletix.wealth.my360.dashboard.viewmodel;

import com.evletix.mobileframework.library.logging.ILogger;
import com.evletix.wealth.my360.base.adapter.AdapterItems;
import com.evletix.wealth.my360.base.handler.RetryAction;
import com.evletix.wealth.my360.base.repository.WealthProfileRepository;
import com.evletix.wealth.my360.base.service.ServiceOutcome;
import com.evletix.wealth.my360.base.viewmodel.AsyncViewModel;
import com.evletix.wealth.my360.dashboard.mfa.MfaAttemptCounter;
import com.evletix.wealth.my360.dashboard.repository.DashboardTilesSource;
import com.evletix.wealth.my360.dashboard.view.My360DashboardView;
import com.evletix.wealth.my360.dashboard.view.tiles.DateTileUpdater;
import com.evletix.wealth.my360.dashboard.view.tiles.TileBinder;
import com.evletix.wealth.my360.dashboard.view.tiles.TileCallback;
import com.evletix.wealth.my360.factory.DashboardTileViewFactory;
import com.evletix.wealth.my360.factory.DashboardViewModelFactory;
import com.evletix.wealth.my360.model.dashboard.DashboardTile;
import com.evletix.wealth.my360.products.repository.ProductListRepository;

import java.util.ArrayList;
import java.util.List;

public class My360DashboardViewModel extends AsyncViewModel implements
                                                        DashboardViewModelFactory, RetryAction {

    /**
     * Logger handed on to the overview tile view models; this class does not log with it directly.
     */
    private final ILogger tileLogger;
    private final DashboardTilesSource dashboardRepository;
    private final My360DashboardView view;
    private final WealthProfileRepository repository;
    private final ProductListRepository productsRepository;
    private final DashboardTileViewFactory tileFactory;

    public My360DashboardViewModel(DashboardTilesSource dashboardRepository,
                               WealthProfileRepository repository,
                               ProductListRepository productsRepository,
                               My360DashboardView dashboardView,
                               ILogger logger,
                               DashboardTileViewFactory tileFactory) {
        this.dashboardRepository =
                dashboardRepository;
        this.view = dashboardView;
        this.tileLogger = logger;
        this.repository = repository;
        this.productsRepository = productsRepository;
        this.tileFactory = tileFactory;
    }

    /**
     * Merges the two profile streams, so outcomes from either repository arrive interleaved in
     * emission order and each reaches onServiceReady on its own. The async transformer is applied
     * to the merged stream.
     */
    private rx.Observable loadAccounts() {
        return repository.getProfile()
                .mergeWith(productsRepository.getProfile())
                .compose(asyncTransformer());
    }

    /**
     * Null lists are filtered out after the async transformer and before mapping, so
     * buildTileAdapter never receives null. An empty list still passes and gives an adapter with
     * no items.
     */
    private rx.Observable loadTiles() {
        return dashboardRepository.tiles()
                .compose(asyncTransformer())
                .filter(tiles -> isPresent((List) tiles))
                .map(tiles -> buildTileAdapter((List) tiles));
    }

    private static Boolean isPresent(List tiles) {
        return tiles != null;
    }

    /**
     * Builds one tile view per DashboardTile and records the list indices of spannable tiles. For
     * tiles [A, B spannable, C spannable] the views list holds three views and spannablePositions
     * holds [1, 2]. These indices line up with the views list because both use the same loop
     * index.
     */
    private AdapterItems buildTileAdapter(List dashboardTiles) {
        int tilesCount = dashboardTiles.size();
        List views = new ArrayList<>(tilesCount);
        List<Integer> spannablePositions = new ArrayList<>();

        for (int position = 0; position < dashboardTiles.size(); position++) {
            DashboardTile dashboardTile = (DashboardTile) dashboardTiles.get(position);
            views.add(tileFactory.createTileView(dashboardTile, this, view));

            if (dashboardTile.isSpannable()) {
                // Add all the positions where spans must be applied
                spannablePositions.add(position);
            }
        }

        return new AdapterItems(views, spannablePositions);
    }

    /**
     * The dashboard view serves as both leading arguments, and this instance is the retry action.
     */
    private void onServiceReady(ServiceOutcome outcome) {
        outcome.applyWithHandler(view, view, this);
    }

    /**
     * Passes this as the retry handler, so a retry from the error UI calls run and refreshes both
     * repositories.
     */
    private void showError(Throwable error) {
        view.handleErrorWithHandler(error, this);
    }

    /**
     * Refreshes the wealth profile repository first, then the products repository.
     */
    public void refresh() {
        repository.refresh();
        productsRepository.refresh();
    }

    /**
     * Not started by load. Each emitted flag is cast to Boolean and sets whether the empty state
     * is visible.
     */
    public void observeProductFlag() {
        subscribeWithErrorHandler(productsRepository::autoLinkedProducts, flag -> view.setEmptyStateVisible((Boolean) flag));
    }

    @Override
    public OverviewTileViewModel createTileViewModel(TileCallback tileCallback) {
        return new SummaryViewModel(repository, tileCallback, view, tileLogger);
    }

    @Override
    public void run() {
        refresh();
    }

    @Override
    public DateTileViewModel createSummaryViewModel(DateTileUpdater updater) {
        return new DateTileViewModel(repository, updater);
    }

    @Override
    public void load() {
        // The three subscriptions start in this order. Tile errors go to showError, while the
        // other two use the base class's error handling.
        subscribeWithErrorHandler(this::loadAccounts, outcome -> onServiceReady((ServiceOutcome) outcome));
        subscribeWithCallbacks(this::loadTiles, items -> view.setTileAdapter((AdapterItems) items), this::showError);
        subscribeWithErrorHandler(productsRepository::mfaSummary, counter -> view.showMfaPrompt((MfaAttemptCounter) counter));
    }

    @Override
    public LinkAccountsHelper createAccountViewModel() {
        // The dashboard view acts as the navigator, so link-accounts clicks reach the view's
        // onCancel.
        return new LinkAccountsHelper(view);
    }

    @Override
    public TopBarViewModel createTileAdapterViewModel(TileBinder tileBinder) {
        return new TopBarViewModel(repository, tileBinder);
    }

    @Override
    public OverviewTileViewModel createCompactTileViewModel(TileCallback tileCallback) {
        return new ProductsOverviewViewModel(repository, tileCallback, view, tileLogger);
    }
}

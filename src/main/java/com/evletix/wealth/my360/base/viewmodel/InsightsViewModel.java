/*
 * View model whose repository can also be refreshed and whose tiles can show insights. load is
 * inherited, but each service outcome is applied with this view model as its RefreshHandler, so
 * run() asks the repository to refresh. onInsightClick builds a new InsightsRepository on every
 * call. If that repository already has insights, it binds the one for the key to the tile.
 * Otherwise it notifies the listener and starts a fetch that holds the view only weakly. The last
 * clicked view and listener are kept in fields, and fetchInsights reads them.
 */
package com.evletix.wealth.my360.base.viewmodel;

import android.view.View;

import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl;
import com.evletix.mobileframework.library.communication.SbgServicesFactory;
import com.evletix.mobileframework.library.logging.LoggerFactory;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.model.wealth.wi.wealthclient.services.WealthClientServices;
import com.evletix.wealth.common.spi.WealthChannelProfileRepositoryImpl;
import com.evletix.wealth.my360.base.ErrorHandler;
import com.evletix.wealth.my360.base.handler.RefreshHandler;
import com.evletix.wealth.my360.base.repository.ProfileProvider;
import com.evletix.wealth.my360.base.repository.Refreshable;
import com.evletix.wealth.my360.base.service.LoadingIndicator;
import com.evletix.wealth.my360.base.service.ServiceOutcome;
import com.evletix.wealth.my360.factory.ServiceProviderFactory;
import com.evletix.wealth.my360.insights.FetchInsightsOnComponent;
import com.evletix.wealth.my360.insights.InsightsListener;
import com.evletix.wealth.my360.insights.InsightsRepository;

import java.lang.ref.WeakReference;

import rx.functions.Action1;

public abstract class InsightsViewModel extends RepositoryViewModel implements Refreshable, RefreshHandler {
    /**
     * Each onInsightClick overwrites view and insightsListener, so a fetch uses the view and
     * listener from the latest click.
     */
    private View view;
    private InsightsListener insightsListener;

    public InsightsViewModel(ProfileProvider repository, ErrorHandler config, LoadingIndicator service) {
        // The repository must also implement Refreshable, or refresh() throws ClassCastException.
        super(repository, config, service);
    }

    /**
     * Default implementation will fetch the insight with the specified key (i.e. sourceName).
     * <br>When the insights are already available, <code>bindInsight</code> is called on the specified tile.
     *
     * @param sourceName corresponds to the key in the map of insights
     */
    public void onInsightClick(View view, String sourceName, InsightsListener listener)
    {
        this.view = view;
        this.insightsListener = listener;
        // The services and the InsightsRepository are created anew on every click.
        WealthClientServices wealthClientServices = ServiceProviderFactory.createWealthClientServices(
                SbgServicesFactory.getService(),
                LoggerFactory.getLogger(),
                SessionRepositoryFactory.create());
        InsightsRepository repository = new InsightsRepository(
                wealthClientServices,
                LoggerFactory.getLogger(),
                new WealthChannelProfileRepositoryImpl(new ChannelProfileRepositoryImpl()));

        if (repository.hasInsights())
        {
            listener.bindInsight(view, repository.findInsightByKey(sourceName), view.getContext());
        } else
        {
            // not available yet: notify the listener and fetch them
            listener.onInsightClicked(view);

            // fetchInsights relies on the view and insightsListener fields assigned at the start
            // of this method.
            fetchInsights(repository, sourceName);
        }
    }

   @Override
    protected Action1 createAction(ErrorHandler errorHandler,
                                   final LoadingIndicator service)
    {
        // This replaces the parent action so that applyWithHandler receives this view model as its
        // RefreshHandler, not just the error handler and loading indicator.
        return objects -> callService(errorHandler,
                                      service,
                                      (ServiceOutcome) objects);
    }

    private void callService(ErrorHandler errorHandler,
                             LoadingIndicator service,
                             ServiceOutcome objects) {
        objects.applyWithHandler(errorHandler, service, this);
    }

    private void fetchInsights(InsightsRepository repository, String sourceName) {
        // The fetch gets the view through a WeakReference, so it does not keep a detached tile
        // view reachable.
        new FetchInsightsOnComponent().fetchInsightsOnTileComponent(
                repository,
                insightsListener,
                new WeakReference<View>(view),
                sourceName);
    }

    @Override
    public void refresh() {
        ((Refreshable)repository).refresh();
    }

    @Override
    public void run() {
        // Through run, the RefreshHandler callback ends in the same repository refresh as calling
        // refresh directly.
        refresh();
    }
}

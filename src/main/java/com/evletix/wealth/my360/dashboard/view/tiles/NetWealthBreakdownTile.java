/*
 * Dashboard tile for the net wealth breakdown, with an insight popup. bindToBinding stores the
 * binding, sets it expanded, activates the content layout and asks the OverviewTileViewModel to
 * load. Results come back through TileCallback: setLoading drives the expanded flag,
 * onOverviewRefreshed displays the overview, and onOverviewLoaded records a click and opens it.
 * For insights, each call builds a fresh InsightsRepository: held insights show a popup at once,
 * otherwise the container spins while FetchInsightsOnComponent fetches with this tile as listener.
 * attachView and showMessage stop the spin, and showMessage shows the popup for the net wealth
 * breakdown key.
 */
package com.evletix.wealth.my360.dashboard.view.tiles;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evletix.mobileframework.android.bindable.BindableItem;
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl;
import com.evletix.mobileframework.library.communication.SbgServicesFactory;
import com.evletix.mobileframework.library.logging.LoggerFactory;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.model.wealth.wi.wealthclient.services.WealthClientServices;
import com.evletix.wealth.common.features.insights.Insight;
import com.evletix.wealth.common.spi.WealthChannelProfileRepositoryImpl;
import com.evletix.wealth.my360.AnimRes;
import com.evletix.wealth.my360.StringIds;
import com.evletix.wealth.my360.analytics.AnalyticsTracker;
import com.evletix.wealth.my360.dashboard.viewmodel.OverviewTileViewModel;
import com.evletix.wealth.my360.databinding.NetWealthOverviewCardBinding;
import com.evletix.wealth.my360.factory.DashboardViewModelFactory;
import com.evletix.wealth.my360.factory.ServiceProviderFactory;
import com.evletix.wealth.my360.insights.FetchInsightsOnComponent;
import com.evletix.wealth.my360.insights.InsightsListener;
import com.evletix.wealth.my360.insights.InsightsRepository;
import com.evletix.wealth.my360.model.Overview;
import com.evletix.wealth.my360.model.netwealth.NetWealthOverview;
import com.evletix.wealth.my360.widget.InsightPopup;

import java.lang.ref.WeakReference;

public class NetWealthBreakdownTile extends BindableItem implements TileCallback, InsightsListener {

    private final OverviewTileViewModel viewModel;

    @Nullable
    private NetWealthOverviewCardBinding binding;

    public NetWealthBreakdownTile(DashboardViewModelFactory factory) {
        // The tile is handed to the factory so the view model can report back through the
        // TileCallback methods below.
        viewModel = factory.createTileViewModel(this);
    }

    @Override
    public void bindInsight(View container, Insight insight, Context context){
        // A null insight shows no popup.
        if(insight != null) {
            new InsightPopup(container, insight.getData(), insight.getUrl(), insight.getFriendlyName(), context);
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Loading state is shown through the binding's expanded flag; binding must be non-null, so
        // this is valid only between bindToBinding and unbind.
        binding.setExpanded(isLoading);
        binding.executePendingBindings();
    }

    @Override
    public void onOverviewLoaded(Overview overview) {
        // The cast expects a NetWealthOverview; any other Overview subtype throws
        // ClassCastException.
        openNetWealthBreakdown((NetWealthOverview) overview);
    }

    @Override
    public void onInsightClicked(View container) {
        Animation myRotation = AnimationUtils.loadAnimation(container.getContext(), AnimRes.rotate);
        // INFINITE repeat keeps the container spinning until attachView or showMessage calls
        // clearAnimation.
        myRotation.setRepeatCount(Animation.INFINITE);
        container.startAnimation(myRotation);
    }

    @Override
    public void loadInsights(View container) {
        WealthClientServices wealthClientServices = ServiceProviderFactory.createWealthClientServices(
                SbgServicesFactory.getService(),
                LoggerFactory.getLogger(),
                SessionRepositoryFactory.create()
        );
        InsightsRepository insightsRepository = new InsightsRepository(wealthClientServices, LoggerFactory.getLogger(), new WealthChannelProfileRepositoryImpl(new ChannelProfileRepositoryImpl()));
        String key = container.getContext().getString(StringIds.insight_net_wealth_breakdown_key);
        // Insights already held: the popup shows directly from the looked-up key.
        if(insightsRepository.hasInsights()) {
            bindInsight(container, insightsRepository.findInsightByKey(key), container.getContext());
        } else {
            // Start the spinner, then fetch with a second repository; the weak reference keeps the
            // fetch from holding a discarded view.
            onInsightClicked(container);
            WealthClientServices wealthClientServicesB = ServiceProviderFactory.createWealthClientServices(
                    SbgServicesFactory.getService(),
                    LoggerFactory.getLogger(),
                    SessionRepositoryFactory.create()
            );
            InsightsRepository insightsRepository2 = new InsightsRepository(wealthClientServicesB, LoggerFactory.getLogger(), new WealthChannelProfileRepositoryImpl(new ChannelProfileRepositoryImpl()));
            new FetchInsightsOnComponent().fetchInsightsOnTileComponent(insightsRepository2, this, new WeakReference<>(container), key);
        }
    }

    @Override
    public int getViewType() {
        // View type 1, distinct from the other tiles' values.
        return 1;
    }

    @Override
    public void bind(ViewDataBinding b) {
        bindToBinding((NetWealthOverviewCardBinding) b);
    }

    @Override
    public void unbind() {
        // The view model is cleared on unbind; the next bind calls load again.
        viewModel.clear();
        binding = null;
    }

    public void bindOverview(NetWealthOverview overview) {
        binding.setOverview(overview);
        binding.executePendingBindings();
    }

    public void openNetWealthBreakdown(NetWealthOverview overview) {
        AnalyticsTracker.trackClick("dashboard","net wealth");
        viewModel.navigateToOverview(overview);
    }

    public void bindToBinding(NetWealthOverviewCardBinding b) {
        binding = b;
        binding.setTile(this);
        // Starts expanded, matching the loading state before load is requested.
        binding.setExpanded(true);
        binding.executePendingBindings();
        // Activates the content layout so its activated-state appearance applies from the first
        // bind.
        binding.contentLayout.setActivated(true);
        // load runs last, after binding is stored, because its callbacks write straight into
        // binding.
        viewModel.load();
    }

    @Override
    public void attachView(WeakReference<View> weakContainer) {
        if(weakContainer != null) {
            View view = weakContainer.get();
            // The weak reference is empty once the view has been collected; then there is no
            // animation to stop.
            if(view != null) {
                view.clearAnimation();
            }
        }
    }

    @Override
    public void onOverviewRefreshed(Overview overview) {
        bindOverview((NetWealthOverview) overview);
    }

    @Override
    public void showMessage(WeakReference<View> weakContainer, String message) {
        if(weakContainer != null) {
            View view = weakContainer.get();
            if(view == null) {
                return;
            }
            view.clearAnimation();
            // Builds a new repository and looks the insight up again by the net wealth breakdown
            // key, then shows it on the recovered view.
            WealthClientServices wealthClientServices = ServiceProviderFactory.createWealthClientServices(
                    SbgServicesFactory.getService(),
                    LoggerFactory.getLogger(),
                    SessionRepositoryFactory.create()
            );
            InsightsRepository insightsRepository = new InsightsRepository(wealthClientServices, LoggerFactory.getLogger(), new WealthChannelProfileRepositoryImpl(new ChannelProfileRepositoryImpl()));
            bindInsight(view, insightsRepository.findInsightByKey(view.getContext().getString(StringIds.insight_net_wealth_breakdown_key)), view.getContext());
        }
    }
}

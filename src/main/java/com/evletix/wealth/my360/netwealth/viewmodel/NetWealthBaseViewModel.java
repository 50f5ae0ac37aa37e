/*
 * Base view model for a net wealth tab. A subclass supplies a component stream and an overview
 * stream, and both are wrapped by the inherited asyncTransformer during construction. load turns
 * each component list into a header row followed by one insights row per component, and bindView
 * subscribes an overview view to the overview stream. Errors from either stream go to the host's
 * showError. Row clicks are logged for analytics and then forwarded to the component's own
 * navigation.
 */
package com.evletix.wealth.my360.netwealth.viewmodel;

import com.google.common.collect.Lists;
import com.evletix.mobileframework.android.bindable.BindableItem;
import com.evletix.wealth.my360.analytics.AnalyticsTracker;
import com.evletix.wealth.my360.analytics.AssetAllocationTypes;
import com.evletix.wealth.my360.assetallocation.view.InsightsItemBindable;
import com.evletix.wealth.my360.base.ComponentClickListener;
import com.evletix.wealth.my360.base.repository.WealthProfileRepository;
import com.evletix.wealth.my360.base.view.DomiciledTabView;
import com.evletix.wealth.my360.base.viewmodel.InsightsViewModel;
import com.evletix.wealth.my360.model.Component;
import com.evletix.wealth.my360.model.netwealth.NetWealthComponent;
import com.evletix.wealth.my360.model.netwealth.NetWealthOverview;
import com.evletix.wealth.my360.netwealth.view.NetWealthHeaderItem;
import com.evletix.wealth.my360.netwealth.view.NetWealthHost;
import com.evletix.wealth.my360.netwealth.view.NetWealthOverviewView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;

public abstract class NetWealthBaseViewModel extends InsightsViewModel implements ComponentClickListener, com.evletix.wealth.my360.base.viewmodel.Refreshable {

    /**
     * Indexes AssetAllocationTypes.types and tags every row, the overview view and navigation; the
     * subclasses shown pass 0, 1 or 2.
     */
    private final int sectionType;
    private final DomiciledTabView screen;
    private final NetWealthHost netWealthView;
    private Observable<NetWealthOverview> overviewSource;
    private Observable<List<NetWealthComponent>> componentsSource;
    private Subscription subscription;

    public NetWealthBaseViewModel(WealthProfileRepository repository, DomiciledTabView screen, NetWealthHost netWealthView, int sectionType) {
        super(repository, netWealthView, screen);
        this.screen = screen;
        this.netWealthView = netWealthView;
        this.sectionType = sectionType;
        // The abstract stream getters run here, inside the super constructor of a subclass, so
        // their overrides must not depend on subclass fields.
        initSources(repository);
    }

    private List<BindableItem> buildItems(List<NetWealthComponent> components) {
        NetWealthHeaderItem headerItem = new NetWealthHeaderItem(this);
        List<BindableItem> items = new ArrayList<>();
        // Lists.transform returns a lazy view and addAll copies it, so createItem runs once per
        // component at this point. Example: three components give four items, with the header at
        // index 0.
        List<BindableItem> viewItems = Lists.transform(components, this::createItem);
        items.addAll(viewItems);
        items.add(0,headerItem);

        return items;
    }

    private Observable<List<BindableItem>> getComponentItems() {
        return componentsSource.map(this::buildItems);
    }

    private void initSources(WealthProfileRepository repository) {
        componentsSource = getComponentsObservable(repository).compose(asyncTransformer());
        overviewSource = getOverviewObservable(repository).compose(asyncTransformer());
    }

    protected abstract Observable<List<NetWealthComponent>> getComponentsObservable(WealthProfileRepository repository);
    protected abstract Observable<NetWealthOverview> getOverviewObservable(WealthProfileRepository repository);


    private void onOverviewError(Throwable throwable) {
        netWealthView.showError(throwable, this);
    }

    private BindableItem createItem(NetWealthComponent component) {
        return new InsightsItemBindable(sectionType, component, this);
    }

    private void onComponentsError(Throwable throwable) {
        netWealthView.showError(throwable, this);
    }

    public void bindView(NetWealthOverviewView netWealthOverviewView) {
        netWealthOverviewView.setDomiciled(sectionType);
        // The field keeps only the latest overview subscription, which is also added to the
        // inherited subscriptions.
        subscription = overviewSource.subscribe(netWealthOverviewView::setOverview, this::onOverviewError);
        subscriptions.add(subscription);
    }

    @Override
    public void onComponentClick(Component item) {
        // The cast throws ClassCastException if a row reports any other Component type.
        NetWealthComponent netWealthComponent  = (NetWealthComponent)item;
        onComponentClicked(netWealthComponent);
    }

    public void onComponentClicked(NetWealthComponent component) {
        // Logs the click under "net wealth" joined with the section's type label. It then lets the
        // component navigate with the section type, its name and its total amount as text.
        AnalyticsTracker.trackClick(
                AnalyticsTracker.joinLowercase(
                        "net wealth",
                        AssetAllocationTypes.types[sectionType]),
                component.getName());
        component.navigateToListScreen(netWealthView, sectionType, component.getName(), String.valueOf(component.getTotalValue().getAmount()));
    }

    /**
     * Cancels only the overview subscription made by bindView; the component subscription started
     * in load is not touched here.
     */
    public void unsubscribe3() {
        if(subscription != null)
            subscription.unsubscribe();
    }

    @Override
    public void refresh() {
        ((WealthProfileRepository) repository).refresh();
    }

    @Override
    public void run() {
        refresh();
    }

    @Override
    public void load() {
        super.load();
        // super.load runs first. The raw List cast passes the BindableItem list to showItems.
        subscribeWithCallbacks(this::getComponentItems, items -> screen.showItems((List) items), this::onComponentsError);
    }
}

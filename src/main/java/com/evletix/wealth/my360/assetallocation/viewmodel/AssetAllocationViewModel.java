/*
 * Drives one asset allocation tab. A subclass supplies the repository streams for the overview and
 * for the per-class components, and this base turns them into bindable rows for the section view.
 * The constructor composes both streams with the inherited async transformer once. load() then
 * maps each component list to rows, while subscribeOverview() pushes overview values to a separate
 * view. Errors from either stream go to the navigator with this view model as the handler, whose
 * run() calls refresh() on the repository. Clicks on a class row log an analytics event and open
 * that class's list screen.
 */
package com.evletix.wealth.my360.assetallocation.viewmodel;

import com.google.common.collect.Lists;
import com.evletix.mobileframework.android.bindable.BindableItem;
import com.evletix.wealth.my360.analytics.AnalyticsTracker;
import com.evletix.wealth.my360.analytics.AssetAllocationTypes;
import com.evletix.wealth.my360.assetallocation.view.AssetAllocationOverviewBindable;
import com.evletix.wealth.my360.assetallocation.view.AssetAllocationScreen;
import com.evletix.wealth.my360.assetallocation.view.AssetAllocationView;
import com.evletix.wealth.my360.assetallocation.view.InsightsItemBindable;
import com.evletix.wealth.my360.base.ComponentClickListener;
import com.evletix.wealth.my360.base.repository.WealthProfileRepository;
import com.evletix.wealth.my360.base.view.DomiciledTabView;
import com.evletix.wealth.my360.base.viewmodel.InsightsViewModel;
import com.evletix.wealth.my360.base.viewmodel.Refreshable;
import com.evletix.wealth.my360.model.Component;
import com.evletix.wealth.my360.model.assetallocation.AssetAllocationOverview;
import com.evletix.wealth.my360.model.assetallocation.AssetClassComponent;

import java.util.ArrayList;
import java.util.List;

public abstract class AssetAllocationViewModel extends InsightsViewModel implements ComponentClickListener, Refreshable {

    private final AssetAllocationScreen navigator;
    private final DomiciledTabView sectionView;
    private final int sectionIndex;
    /**
     * Both streams are built once in the constructor and reused on every load and subscribe.
     */
    private rx.Observable overviewSource;
    private rx.Observable itemsSource;
    /**
     * Holds only the latest overview subscription, which is the one unsubscribeOverview() cancels;
     * it is also added to the inherited subscriptions.
     */
    private rx.Subscription subscription;

    public AssetAllocationViewModel(WealthProfileRepository repository, DomiciledTabView sectionView, AssetAllocationScreen navigator, int sectionIndex) {
        super(repository, navigator, sectionView);
        this.sectionView = sectionView;
        this.navigator = navigator;
        this.sectionIndex = sectionIndex;
        // The abstract source methods run during construction, so overrides must not rely on
        // subclass fields, which are not yet assigned at that point.
        bindSources(repository);
    }

    @Override
    public void refresh() {
        ((WealthProfileRepository) repository).refresh();
    }

    @Override
    public void run() {
        refresh();
    }

    private void bindSources(WealthProfileRepository repository) {
        itemsSource = itemsSource(repository)
                .compose(asyncTransformer());

        overviewSource = overviewSource(repository)
                .compose(asyncTransformer());
    }

    protected abstract rx.Observable itemsSource(WealthProfileRepository repository);

    protected abstract rx.Observable overviewSource(WealthProfileRepository repository);

    public void subscribeOverview(final AssetAllocationView view) {
        subscription = overviewSource.subscribe(assetAllocationOverview -> view.setOverview((AssetAllocationOverview) assetAllocationOverview), throwable -> onOverviewError((Throwable) throwable));
        subscriptions.add(subscription);
    }

    private void onOverviewError(Throwable throwable) {
        navigator.handleErrorWithHandler(throwable, this);
    }

    @Override
    public void load() {
        super.load();
        subscribeWithCallbacks(() -> loadItems(), items -> sectionView.showItems((List) items), throwable -> onItemsError((Throwable) throwable));
    }

    private rx.Observable loadItems() {
        return itemsSource.map(componentList -> buildItems((List) componentList));
    }

    private List buildItems(List componentList) {
        BindableItem overviewItem = new AssetAllocationOverviewBindable(this);
        List items = new ArrayList<>();
        items.addAll(Lists.transform(componentList, component -> createClassItem((AssetClassComponent) component)));
        // Inserting at index 0 after the class rows puts the overview first. Three components give
        // four rows: the overview, then the classes in order. An empty list gives only the
        // overview row.
        items.add(0, overviewItem);
        return items;
    }

    private BindableItem createClassItem(AssetClassComponent component) {
        return new InsightsItemBindable(sectionIndex, component, this);
    }

    private void onItemsError(Throwable throwable) {
        navigator.handleErrorWithHandler(throwable, this);
    }

    public void openListScreen(AssetClassComponent assetClassComponent) {
        // sectionIndex must be a valid index into AssetAllocationTypes.types; the subclasses use
        // 0, 1 and 2.
        String category = AnalyticsTracker.joinLowercase("asset allocation", AssetAllocationTypes.types[sectionIndex]);
        String action = assetClassComponent.getName();
        AnalyticsTracker.trackClick(category, action);
        // The class total is passed on as the string form of its amount.
        assetClassComponent.navigateToListScreen(navigator, sectionIndex, assetClassComponent.getName(), String.valueOf(assetClassComponent.getTotalValue().getAmount()));
    }

    public void unsubscribeOverview() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onComponentClick(Component component) {
        openListScreen((AssetClassComponent) component);
    }
}

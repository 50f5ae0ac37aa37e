/*
 * Base screen for one tab of a product's component list. onCreate reads the product name from the
 * hosting activity's intent and builds the adapter from the subclass's title and percentage mode.
 * onCreateView inflates the layout, sets up the grid decoration, and creates a fresh repository
 * and view model for each view. The view model reports back through showComponents and setLoading.
 * Tapping a card opens ProductDetailActivity, and that screen's result code decides whether the
 * list refreshes. Page views are tracked from both onResume and setUserVisibleHint.
 */
package com.evletix.wealth.my360.components.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.evletix.mobileframework.android.SbgActivity;
import com.evletix.mobileframework.android.tilemanager.utils.GridSpacingItemDecoration;
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl;
import com.evletix.mobileframework.library.communication.SbgServicesFactory;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;
import com.evletix.wealth.my360.analytics.AnalyticsTracker;
import com.evletix.wealth.my360.analytics.ErrorAnalyticsViewModel;
import com.evletix.wealth.my360.base.ComponentItemListener;
import com.evletix.wealth.my360.base.ErrorHandler;
import com.evletix.wealth.my360.components.ComponentListAdapter;
import com.evletix.wealth.my360.components.view.ComponentListView;
import com.evletix.wealth.my360.components.viewmodel.ComponentListViewModel;
import com.evletix.wealth.my360.components.repository.ComponentRepository;
import com.evletix.wealth.my360.databinding.ComponentListBinding;
import com.evletix.wealth.my360.My360Dimens;
import com.evletix.wealth.my360.BooleanResources;
import com.evletix.wealth.my360.factory.RepositoryProviderFactory;
import com.evletix.wealth.my360.factory.UtilProviderFactory;
import com.evletix.wealth.my360.investmentdetail.ProductDetailActivity;
import com.evletix.wealth.my360.StringIds;
import com.evletix.wealth.my360.model.component.ComponentListItem;

import java.util.List;

/**
 * Base fragment to display a list of {@link ComponentListItem}s.
 */

public abstract class ComponentListFragment
        extends HiltWealthFragment
        implements ComponentListView, ComponentItemListener {

    /**
     * Read from the activity intent in onCreate, but only when the fragment has arguments;
     * otherwise it stays null.
     */
    protected String productName;

    /**
     * Created in onCreate; hasItems and showComponents use it, so neither may run before then.
     */
    private ComponentListAdapter componentAdapter;
    /**
     * Set in onCreateView; setLoading and showComponents write to it.
     */
    protected ComponentListBinding binding;
    /**
     * Obtained in onCreate; subclasses send their screen view through it in onResume.
     */
    protected ErrorAnalyticsViewModel analyticsTracker;

    private void trackScreenView() {
        AnalyticsTracker.trackPageView(
                AnalyticsTracker.joinLowercase(productName, getListType()));
    }

    private String getProductCurrency() {
        return getIntentExtra("PRODUCT_CURRENCY_PARAM_ID");
    }

    private String getProductName() {
        return getIntentExtra("PRODUCT_NAME_PARAM_ID");
    }

    /**
     * Each call builds a new repository from the current product name and currency extras, the
     * shared service, and a user made from a new ChannelProfileRepositoryImpl.
     */
    private ComponentRepository createRepository() {
        return RepositoryProviderFactory.createComponentRepository(
                getProductName(),
                SbgServicesFactory.getService(),
                getContext(),
                UtilProviderFactory.createUser(new ChannelProfileRepositoryImpl()),
                getProductCurrency());
    }

    private String getIntentExtra(String id) {
        // Extras come from the hosting activity, not from the fragment arguments, so getActivity()
        // must be non-null here.
        Intent intent = getActivity().getIntent();
        if (intent == null) {
            return "";
        }
        return intent.getStringExtra(id);
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    public abstract ComponentListViewModel createViewModel(
            ComponentRepository ComponentRepository,
            ComponentListView ComponentListView,
            ErrorHandler errorHandler);

    protected abstract String getListType();

    protected abstract String getHeaderTitle(String productName, Context context);

    protected abstract boolean isCombined();

    /**
     * Subclasses may override this to turn off pull-to-refresh; it is read each time the view is
     * created.
     */
    protected boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public boolean hasItems() {
        return componentAdapter.getItemCount() > 0;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // if the fragment is active (isResumed)
        // and the fragment is visible to the user then
        // track the page view
        if (isVisibleToUser && isResumed()) {
            trackScreenView();
        }
    }

    @Override
    public void showComponents(List components, int totalValue) {
        // The total is stored even when components is null; in that case the adapter keeps its
        // previous list.
        binding.setState(totalValue);
        if (components != null) {
            componentAdapter.submitItems(components);
        }
    }

    @Override
    public void setLoading(boolean loading) {
        binding.setRefreshing(loading);
    }

    @Override
    public void onItemClick(ComponentListItem item) {
        AnalyticsTracker.trackClick(productName, "product");

        // The detail screen receives the tapped item's name, product id, institution and edit
        // flag, plus this list's currency and the parent product name.
        Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
        intent.putExtra("PRODUCT_NAME_PARAM_ID", item.getComponentName());
        intent.putExtra("PRODUCT_CURRENCY_PARAM_ID",
                getProductCurrency());
        intent.putExtra("PRODUCT_ID_PARAM_ID", item.getProductID());
        intent.putExtra("PRODUCT_INSTITUTION_PARAM_ID", item.getInstitutionName());
        intent.putExtra("NAME_PARAM_ID", getProductName());
        intent.putExtra("PRODUCT_CAN_EDIT_ID", item.canEdit());
        // request code for the product detail screen
        startActivityForResult(intent, 8632);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode is checked, never requestCode. RESULT_OK (-1) and the two custom codes
        // differ, so at most one branch runs, and each branch refreshes the view model.
        if (resultCode == Activity.RESULT_OK) {
            ((ComponentListViewModel) viewModel).refresh();
        }

        // product unlinked
        if (resultCode == 5383) {
            ((SbgActivity) getActivity()).showSBGMessage(
                    getString(StringIds.unlink_successful), ResponseType.SUCCESS);

            ((ComponentListViewModel) viewModel).refresh();
        }

        // unmanaged product removed
        if (resultCode == 6473) {
            ((SbgActivity) getActivity()).showSBGMessage(
                    getString(StringIds.remove_unmanaged_success), ResponseType.SUCCESS);

            ((ComponentListViewModel) viewModel).refresh();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // The arguments only gate this read; the name itself comes from the activity intent.
            productName = getProductName();
        }

        // Must follow the productName read, since the title is formatted from it. Here
        // getContext() returns the Hilt context wrapper.
        componentAdapter = new ComponentListAdapter(
                getHeaderTitle(productName, getContext()),
                this, isCombined());

        analyticsTracker = new ViewModelProvider(this)
                .get(ErrorAnalyticsViewModel.class);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = ComponentListBinding.inflate(inflater, container, false);
        binding.recyclerView.setAdapter(componentAdapter);
        binding.setRefreshEnabled(isRefreshEnabled());

        // Wide screens get a decoration with 3 as its first argument, other screens get 1. The
        // padding is the grid_tile_padding dimension truncated to whole pixels.
        if(getResources().getBoolean(BooleanResources.isWideScreen)) {
            binding.recyclerView.addItemDecoration(
                        new GridSpacingItemDecoration(3,
                                (int) getResources().getDimension(My360Dimens.grid_tile_padding)));
        } else {
            binding.recyclerView.addItemDecoration(
                        new GridSpacingItemDecoration(1,
                                (int) getResources().getDimension(My360Dimens.grid_tile_padding)));
        }

        // A new repository and view model are made on every onCreateView. The hosting activity
        // must implement ErrorHandler, or the cast throws ClassCastException.
        viewModel = createViewModel(createRepository(), this, (ErrorHandler) getActivity());
        binding.setViewModel((ComponentListViewModel) viewModel);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // track the page view if the fragment is visible to the user
        if(getUserVisibleHint()) {
            trackScreenView();
        }
    }
}

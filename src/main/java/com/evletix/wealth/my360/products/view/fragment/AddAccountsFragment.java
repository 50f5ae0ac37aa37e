/*
 * Shows a list of rows for linking accounts. It inflates the layout and builds a
 * LinkAccountsPresenter around the row view and this fragment. It wires three rows to click
 * handlers that send an analytics link event first and then call the presenter. A fourth row
 * becomes visible only when the CRYPTO feature is on and INTERNATIONAL is off. As a
 * ProductsActionListener, the fragment marks a tapped view pressed and selected, and later
 * callbacks clear that state on one fixed row each. Back presses go to the navigator's
 * showProgress while the view lifecycle lasts.
 */
package com.evletix.wealth.my360.products.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.evletix.mobileframework.library.features.FeatureToggler;
import com.evletix.wealth.my360.StringIds;
import com.evletix.wealth.my360.analytics.Analytics;
import com.evletix.wealth.my360.analytics.AnalyticsTracker;
import com.evletix.wealth.my360.analytics.ErrorAnalyticsViewModel;
import com.evletix.wealth.my360.base.NavigationController;
import com.evletix.wealth.my360.databinding.AbstractAddAccountsBinding;
import com.evletix.wealth.my360.features.My360ModuleFeatures;
import com.evletix.wealth.my360.products.view.ProductsActionListener;
import com.evletix.wealth.my360.products.view.ProductsRowView;
import com.evletix.wealth.my360.products.viewmodel.LinkAccountsPresenter;

public class AddAccountsFragment extends BaseAddAccountsFragment implements ProductsActionListener {

    /**
     * Supplied by the constructor and used twice: it binds the header and is passed to the
     * presenter as its view.
     */
    private final ProductsRowView fragmentView;
    private final NavigationController navigator;
    private LinkAccountsPresenter viewModel;
    private View linkFirstOption;
    private View linkSecondOption;
    private View linkThirdOption;
    private ErrorAnalyticsViewModel analyticsViewModel;

    public AddAccountsFragment(@NonNull ProductsRowView fragmentView, @NonNull NavigationController navigator) {
        this.fragmentView = fragmentView;
        this.navigator = navigator;
    }

    /**
     * Each click handler sends its analytics event before calling the presenter, so the event
     * always goes out first.
     */
    private void onFirstOptionClicked(View view) {
        analyticsViewModel.sendLinkEvent(Analytics.LinkAccountEvent.OtherInstitutions.getString());
        viewModel.onOtherInstitutionsClicked(view);
    }

    private void onSecondOptionClicked(View view) {
        analyticsViewModel.sendLinkEvent(Analytics.LinkAccountEvent.SBG.getString());
        viewModel.onStandardBankGroupClicked(view);
    }

    private void onThirdOptionClicked(View view) {
        analyticsViewModel.sendLinkEvent(Analytics.LinkAccountEvent.OtherAsset.getString());
        viewModel.onOtherAssetClicked(view);
    }

    private void bindViewModel(AbstractAddAccountsBinding binding) {
        fragmentView.bindHeader(binding);
    }

    /**
     * Needs the three row fields and analyticsViewModel to be set already; onCreateView assigns
     * all of them before it calls this method.
     */
    private void registerClickListeners() {
        linkFirstOption.setOnClickListener(this::onFirstOptionClicked);
        linkSecondOption.setOnClickListener(this::onSecondOptionClicked);
        linkThirdOption.setOnClickListener(this::onThirdOptionClicked);
    }

    /**
     * Marks the tapped row pressed and selected; onRefresh, onAddAccount and onDismiss clear that
     * state on the first, second and third row respectively.
     */
    @Override
    public void onViewClick(View view) {
        view.setPressed(true);
        view.setSelected(true);
    }

    @Override
    public void onRefresh() {
        // The null check covers callbacks that arrive before onCreateView has stored the rows.
        if(linkFirstOption != null) {
            linkFirstOption.setSelected(false);
            linkFirstOption.setPressed(false);
        }
    }

    @Override
    public void onAddAccount() {
        if(linkSecondOption != null) {
            linkSecondOption.setSelected(false);
            linkSecondOption.setPressed(false);
        }
    }

    @Override
    public void onRetry() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        AbstractAddAccountsBinding binding = AbstractAddAccountsBinding.inflate(inflater, container, false);

        // A new presenter is built each time the view is created.
        viewModel = new LinkAccountsPresenter(fragmentView, this);
        bindViewModel(binding);

        linkFirstOption = binding.firstRow;
        linkSecondOption = binding.secondRow;
        linkThirdOption = binding.thirdRow;
        // Scoped to this fragment, so the same ErrorAnalyticsViewModel instance is returned across
        // view recreation for as long as the fragment lives.
        analyticsViewModel = new ViewModelProvider(this).get(ErrorAnalyticsViewModel.class);
        // Example: CRYPTO on and INTERNATIONAL off makes the fourth row visible; any other
        // combination leaves its layout visibility unchanged.
        if (FeatureToggler.isEnabled(My360ModuleFeatures.CRYPTO) && !FeatureToggler.isEnabled(My360ModuleFeatures.INTERNATIONAL)) {
            binding.fourthRow.setVisibility(View.VISIBLE);
        }

        // Tied to getViewLifecycleOwner, so the callback is removed when the view is destroyed and
        // is not added twice when the view is recreated.
        getActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // showProgress presses back on the host, which would come here again while enabled.
                setEnabled(false);
                navigator.showProgress();
                setEnabled(true);
            }
        });

        registerClickListeners();
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both the page view and the screen view are sent on every resume, so each return to this
        // screen counts again.
        AnalyticsTracker.trackPageView(getString(StringIds.link_accounts));
        analyticsViewModel.sendScreenView("link accounts");
    }

    @Override
    public void onDismiss() {
        if(linkThirdOption != null) {
            linkThirdOption.setSelected(false);
            linkThirdOption.setPressed(false);
        }
    }
}

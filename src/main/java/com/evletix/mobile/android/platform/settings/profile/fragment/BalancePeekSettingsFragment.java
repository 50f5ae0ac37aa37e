/*
 * Balance peek settings screen that acts as the ProfileSettingsContract view for its view model.
 * onCreateView finds the list and progress views, creates the view model with the balance peek
 * portal and starts the account load. The view model then calls back showLoading, hideLoading,
 * showAccounts and showError. When the view model's onAccountToggleChanged runs, refreshAccounts
 * reads the adapter's toggle map and passes it to updateAccounts to be saved. start and stop, tied
 * to onResume and onPause, forward to startAll and stopAll.
 */
package com.evletix.mobile.android.platform.settings.profile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evletix.mobile.android.analytics.processor.AnalyticsTrackerImpl;
import com.evletix.mobile.android.platform.IdResources;
import com.evletix.mobile.android.platform.LayoutIds;
import com.evletix.mobile.android.platform.StringIds;
import com.evletix.mobile.android.platform.settings.SettingsEnum;
import com.evletix.mobile.android.platform.settings.profile.ProfileSettingsAdapter;
import com.evletix.mobile.android.platform.settings.profile.ProfileSettingsContract;
import com.evletix.mobile.android.platform.settings.profile.viewmodel.BalancePeekSettingsViewModel;
import com.evletix.mobile.android.platform.settings.view.SettingsBaseActivity;
import com.evletix.mobile.android.platform.settings.view.fragment.SettingsBaseFragment;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;
import com.evletix.wealth.BalancePeekPortalProvider;

import java.util.List;

/**
 * Lists the accounts of every profile with a balance peek switch each.
 */
public class BalancePeekSettingsFragment extends SettingsBaseFragment implements ProfileSettingsContract {

    private BalancePeekSettingsViewModel viewModel;
    private ProfileSettingsAdapter adapter;
    private RecyclerView accountsView;
    private View progressView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragment_balance_peek, container, false);
        accountsView = view.findViewById(IdResources.rv_balance_peek_settings_accounts);
        accountsView.setLayoutManager(new LinearLayoutManager(getContext()));
        progressView = view.findViewById(IdResources.balance_peek_settings_progress_view);
        // A new view model is made each time the view is created, so the accounts are fetched
        // again whenever the view is rebuilt.
        viewModel = new BalancePeekSettingsViewModel(this, BalancePeekPortalProvider.getBalancePeekPortal());
        // Started before the view is returned; showAccounts later installs the adapter once the
        // list arrives.
        viewModel.loadAccounts();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        setupActionBar(StringIds.settings_balance_peek_title, true);
        start();
    }

    @Override
    public void onPause() {
        // Stops before super.onPause, the mirror of onResume, where start runs after
        // super.onResume.
        stop();
        super.onPause();
    }

    @Override
    public void start() {
        viewModel.startAll();
    }

    @Override
    public void stop() {
        viewModel.stopAll();
    }

    @Override
    public void showLoading() {
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void refreshAccounts() {
        // adapter is set only in showAccounts, so this expects the accounts to have been shown
        // first.
        viewModel.updateAccounts(adapter.buildToggleMap());
    }

    @Override
    public void showError(String message, ResponseType responseType) {
        showMessage(message, responseType);
    }

    @Override
    public void setBalancePeekEnabled(boolean enable) {
        // GONE rather than INVISIBLE, so the list takes no space when balance peek is off.
        accountsView.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showAccounts(List accountList) {
        // Each call replaces the adapter, and with it the toggle map that refreshAccounts reads.
        adapter = new ProfileSettingsAdapter(viewModel, AnalyticsTrackerImpl.getInstance(), accountList);
        accountsView.setAdapter(adapter);
    }

    /** Hosted by the settings activity it goes back to settings home, else its own activity closes. */
    @Override
    protected void onBackNavigation() {
        // getSettingsActivity is reached only after this check confirms the host is a
        // SettingsBaseActivity.
        if (getActivity() instanceof SettingsBaseActivity) {
            getSettingsActivity().openSettingsScreen(SettingsEnum.HOME, null);
        } else {
            requireActivity().finish();
        }
    }
}

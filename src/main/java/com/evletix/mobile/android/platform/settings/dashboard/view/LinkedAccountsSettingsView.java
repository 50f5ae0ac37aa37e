/*
 * Shows the accounts linked to a profile's dashboard, with progress, empty and retryable error
 * states. LinkedAccountSettingsViewModel is built around a banking-profile identifier interactor
 * for the profile, and it publishes three LiveData streams: the account items, an account-detail
 * message, and a failure. Each bind prepares the list, subscribes to all three streams with the
 * given LifecycleOwner and starts a load. Each emission then decides which of the four state views
 * is visible.
 */
package com.evletix.mobile.android.platform.settings.dashboard.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evletix.mobile.android.platform.IdResources;
import com.evletix.mobile.android.platform.LayoutIds;
import com.evletix.mobileframework.library.logging.LoggerFactory;
import com.evletix.wealth.my360.contactus.CustomLinearLayoutManager;
import com.evletix.wealth.my360.contactus.TintedDividerItemDecoration;
import com.evletix.mobile.android.platform.settings.dashboard.adapters.DashboardAccountAdapter;
import com.evletix.mobile.android.platform.settings.dashboard.viewmodel.LinkedAccountSettingsViewModel;
import com.evletix.mobile.android.platform.settings.dashboard.viewmodel.repo.GetBankingProfileIdentifierInteractor;
import com.evletix.mobileframework.android.container.settings.SettingsView;

import java.util.List;

public class LinkedAccountsSettingsView extends DashboardEditSettingsView {

    /**
     * Replaced on each bind, and every state method reads it.
     */
    private AccountsViewHolder viewHolder;
    private final LinkedAccountSettingsViewModel viewModel;
    private final LifecycleOwner lifecycleOwner;

    public LinkedAccountsSettingsView(Context context, LifecycleOwner lifecycleOwner, String profileName) {
        super(context);
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = new LinkedAccountSettingsViewModel(new GetBankingProfileIdentifierInteractor(profileName));
    }

    private void showAccounts(List dashboardAccountItems) {
        viewHolder.progressBar.setVisibility(View.GONE);
        viewHolder.errorView.setVisibility(View.GONE);
        // An empty list shows the empty view instead of an empty RecyclerView. For example, zero
        // items leave the list hidden and set no adapter, so any adapter from an earlier load
        // stays attached.
        if (!dashboardAccountItems.isEmpty()) {
            viewHolder.recyclerView.setVisibility(View.VISIBLE);
            viewHolder.emptyView.setVisibility(View.GONE);
            viewHolder.recyclerView.setAdapter(new DashboardAccountAdapter(context, dashboardAccountItems));
        } else {
            viewHolder.recyclerView.setVisibility(View.GONE);
            viewHolder.emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reaches the same screen as an empty account list, but is triggered by the account-detail
     * stream.
     */
    private void showEmptyState() {
        viewHolder.progressBar.setVisibility(View.GONE);
        viewHolder.errorView.setVisibility(View.GONE);
        viewHolder.recyclerView.setVisibility(View.GONE);
        viewHolder.emptyView.setVisibility(View.VISIBLE);
    }

    private void observeState() {
        // The progress bar is shown on every bind and stays until one of the three streams emits.
        viewHolder.progressBar.setVisibility(View.VISIBLE);
        viewHolder.recyclerView.setLayoutManager(new CustomLinearLayoutManager(context, LoggerFactory.getLogger()));
        // The divider is added only when the list has no decoration yet, so binding the same
        // RecyclerView again does not stack dividers.
        if (viewHolder.recyclerView.getItemDecorationCount() == 0) {
            viewHolder.recyclerView.addItemDecoration(new TintedDividerItemDecoration(context, RecyclerView.VERTICAL));
        }
        viewHolder.errorView.setOnClickListener(this::onRetryClicked);
        viewModel.getAccountsSuccess().observe(lifecycleOwner, this::showAccounts);
        viewModel.getAccountDetailSuccess().observe(lifecycleOwner, this::onProgressMessage);
        viewModel.getFailure().observe(lifecycleOwner, this::showErrorState);

        // The load starts only after all three observers are attached.
        viewModel.loadLinkedAccounts();
    }

    /**
     * Hides the error view at once but does not show the progress bar again, so the section stays
     * blank until a stream emits.
     */
    private void onRetryClicked(View v) {
        viewModel.loadLinkedAccounts();
        viewHolder.errorView.setVisibility(View.GONE);
    }

    /**
     * The message text is ignored, and any emission on this stream simply shows the empty state.
     */
    private void onProgressMessage(String accountMessage) {
        showEmptyState();
    }

    /**
     * The error text is not displayed; only the tappable retry view appears.
     */
    private void showErrorState(String error) {
        viewHolder.progressBar.setVisibility(View.GONE);
        viewHolder.recyclerView.setVisibility(View.GONE);
        viewHolder.emptyView.setVisibility(View.GONE);
        viewHolder.errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.edit_dashboard_linked_accounts;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new AccountsViewHolder(view);
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holder, Context context) {
        viewHolder = (AccountsViewHolder) holder;
        observeState();
    }

    /**
     * Keeps the four state views of the section, each looked up once per inflated row.
     */
    private class AccountsViewHolder extends SettingsView.SettingsViewHolder {
        View progressBar;
        RecyclerView recyclerView;
        TextView emptyView;
        View errorView;

        public AccountsViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(IdResources.accounts_progress_bar);
            recyclerView = itemView.findViewById(IdResources.settings_edit_dashboard_category_accounts_recycler_view);
            emptyView = itemView.findViewById(IdResources.settings_edit_dashboard_category_accounts_list_empty);
            errorView = itemView.findViewById(IdResources.accounts_error_view);
        }
    }
}

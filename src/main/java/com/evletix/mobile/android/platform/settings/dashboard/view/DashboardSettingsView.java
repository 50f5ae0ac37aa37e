/*
 * Lists the user's dashboard profiles in settings and opens the dashboard editor for the tapped
 * one. A DashboardEditPresenter drives the screen by calling back through the DashboardEditView
 * interface. It loads profiles through a DashboardProfilesLoader backed by a
 * ChannelProfileRepositoryImpl. The presenter is created and started in the constructor, while
 * each bind wires up the list, row taps and the retry view and then asks for profiles again. The
 * callbacks reach the views through the view holder, so they are expected only after a bind.
 */
package com.evletix.mobile.android.platform.settings.dashboard.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evletix.mobile.android.platform.IdResources;
import com.evletix.mobile.android.platform.LayoutIds;
import com.evletix.mobileframework.library.logging.LoggerFactory;
import com.evletix.wealth.my360.contactus.CustomLinearLayoutManager;
import com.evletix.mobile.android.platform.common.recyclerview.RecyclerItemTouchListener;
import com.evletix.mobile.android.platform.settings.SettingsEnum;
import com.evletix.mobile.android.platform.settings.dashboard.adapters.ProfileListAdapter;
import com.evletix.mobile.android.platform.settings.dashboard.viewmodel.DashboardEditPresenter;
import com.evletix.mobile.android.platform.settings.dashboard.viewmodel.async.DashboardProfilesLoader;
import com.evletix.mobile.android.platform.settings.view.SettingsBaseActivity;
import com.evletix.mobileframework.android.container.settings.SettingsView;
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl;

import java.util.List;

public class DashboardSettingsView extends SettingsView implements DashboardEditView {

    /**
     * Despite its name this is the presenter, and it calls back into this view.
     */
    private DashboardEditPresenter viewModel;
    /**
     * Null until the first bind, and every presenter callback dereferences it.
     */
    private DashboardViewHolder viewHolder;

    public DashboardSettingsView(Context context) {
        super(context);
        viewModel = new DashboardEditPresenter(this, new DashboardProfilesLoader(new ChannelProfileRepositoryImpl()));
        viewModel.startAll();
    }

    /**
     * Passes the tapped row's profileId to the EDIT_DASHBOARD screen under the "profile" key. If
     * the context is not a SettingsBaseActivity, the tap is ignored. The cast requires list rows
     * to be ProfileListAdapter.ProfileViewHolder instances.
     */
    private void openDashboardEditor(RecyclerView.ViewHolder holder) {
        Bundle b = new Bundle();
        b.putString("profile", ((ProfileListAdapter.ProfileViewHolder) holder).profileId);
        if (context instanceof SettingsBaseActivity) {
            ((SettingsBaseActivity) context).openSettingsScreen(SettingsEnum.EDIT_DASHBOARD, b);
        }
    }

    private void onItemClick(RecyclerView.ViewHolder mHolder, int position) {
        openDashboardEditor(mHolder);
    }

    /**
     * The error view is hidden right away, and what appears next depends on the presenter's next
     * callback.
     */
    private void onRetryClicked(View v) {
        viewModel.loadProfiles();
        viewHolder.getErrorView(viewHolder).setVisibility(View.GONE);
    }

    @Override
    public void showProfiles(List profiles, String activeProfileId) {
        // Hides every other state view. The empty view stays hidden even for an empty profile
        // list, which simply produces an adapter with no rows.
        viewHolder.getProgressView(viewHolder).setVisibility(View.GONE);
        viewHolder.getErrorView(viewHolder).setVisibility(View.GONE);
        viewHolder.getRecyclerView(viewHolder).setVisibility(View.VISIBLE);
        viewHolder.getEmptyView(viewHolder).setVisibility(View.GONE);
        // A new adapter is built on each call, so the list shows exactly the latest profiles, with
        // the active profile id passed along.
        viewHolder.getRecyclerView(viewHolder).setAdapter(new ProfileListAdapter(context, activeProfileId, profiles));
    }

    @Override
    public void showError() {
        viewHolder.getProgressView(viewHolder).setVisibility(View.GONE);
        viewHolder.getRecyclerView(viewHolder).setVisibility(View.GONE);
        viewHolder.getEmptyView(viewHolder).setVisibility(View.GONE);
        viewHolder.getErrorView(viewHolder).setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.dashboard_settings;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new DashboardViewHolder(view);
    }

    /**
     * Only hides the spinner and leaves the other views as they are.
     */
    @Override
    public void hideProgress() {
        viewHolder.getProgressView(viewHolder).setVisibility(View.GONE);
    }


    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holder, Context context) {
        viewHolder = (DashboardViewHolder) holder;
        // The touch listener passes each tapped row and its position to onItemClick, which ignores
        // the position.
        viewHolder.getRecyclerView(viewHolder).setLayoutManager(new CustomLinearLayoutManager(context, LoggerFactory.getLogger()));
        viewHolder.getRecyclerView(viewHolder).addOnItemTouchListener(new RecyclerItemTouchListener(context, this::onItemClick));
        viewHolder.getErrorView(viewHolder).setOnClickListener(this::onRetryClicked);

        // Loads on every bind, so showing the section again refreshes the profile list.
        viewModel.loadProfiles();
    }

    @Override
    public void showProgress() {
        viewHolder.getProgressView(viewHolder).setVisibility(View.VISIBLE);
    }

    /**
     * The static accessors take the holder as an explicit argument and just return views found
     * once in the constructor.
     */
    private static class DashboardViewHolder extends SettingsView.SettingsViewHolder {

        private View progressView;
        private RecyclerView recyclerView;
        private TextView emptyView;
        private View errorView;


        DashboardViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(IdResources.settings_dashboards_recycler_view);
            progressView = itemView.findViewById(IdResources.dashboards_progress);
            // The empty view is only ever hidden by this class.
            emptyView = itemView.findViewById(IdResources.settings_dashboard_list_empty);
            errorView = itemView.findViewById(IdResources.dashboards_error_view);
        }

        static View getErrorView(DashboardViewHolder mHolder) {
            return mHolder.errorView;
        }

        static TextView getEmptyView(DashboardViewHolder mHolder) {
            return mHolder.emptyView;
        }

        static View getProgressView(DashboardViewHolder mHolder) {
            return mHolder.progressView;
        }

        static RecyclerView getRecyclerView(DashboardViewHolder mHolder) {
            return mHolder.recyclerView;
        }
    }
}

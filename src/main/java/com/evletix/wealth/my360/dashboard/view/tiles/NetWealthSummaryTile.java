/*
 * Net wealth summary tile that coordinates with My360DashboardView. bindToBinding marks the
 * binding loading, asks the OverviewTileViewModel to load, and reveals the summary panel when the
 * dashboard is not loading. A refreshed overview refreshes the dashboard, hides the panel and
 * binds the data, while a null overview only hides the dashboard progress.
 */
package com.evletix.wealth.my360.dashboard.view.tiles;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evletix.mobileframework.android.bindable.BindableItem;
import com.evletix.wealth.my360.dashboard.view.My360DashboardView;
import com.evletix.wealth.my360.dashboard.viewmodel.OverviewTileViewModel;
import com.evletix.wealth.my360.databinding.OverviewTileBinding;
import com.evletix.wealth.my360.factory.DashboardViewModelFactory;
import com.evletix.wealth.my360.model.Overview;
import com.evletix.wealth.my360.model.netwealth.NetWealthOverview;

public class NetWealthSummaryTile extends BindableItem implements TileCallback {

    private OverviewTileViewModel viewModel;
    private My360DashboardView dashboardView;

    @Nullable
    private OverviewTileBinding binding;

    public NetWealthSummaryTile(DashboardViewModelFactory factory, My360DashboardView dashboardView) {
        // The tile is handed to the factory so the view model can report back through the
        // TileCallback methods below.
        viewModel = factory.createTileViewModel(this);
        this.dashboardView = dashboardView;
    }

    private void showTile(){
        // Only show the tile once the dashboard has finished loading.
        if(!dashboardView.isLoading()) {
            binding.summaryPanel.setVisibility(View.VISIBLE);
        }
    }

    private void hideTile(){

        // Refresh the other tiles before the net wealth panel is hidden.
        dashboardView.refreshView();

        binding.summaryPanel.setVisibility(View.GONE);
    }

    @Override
    public void setLoading(boolean isLoading) {
        // binding must be non-null, so this callback is valid only between bindToBinding and
        // unbind.
        binding.setLoading(isLoading);
        binding.executePendingBindings();
    }

    @Override
    public void onOverviewLoaded(Overview overview) {
        onOverviewLoaded((NetWealthOverview) overview);
    }

    @Override
    public void loadInsights(View container) {

    }

    public void onOverviewLoaded(NetWealthOverview overview) {

    }

    @Override
    public int getViewType() {
        // Shares view type 0 with NetWealthDetailTile.
        return 0;
    }

    @Override
    public void bind(ViewDataBinding b) {
        bindToBinding((OverviewTileBinding) b);
    }

    @Override
    public void unbind() {
        viewModel.clear();
        binding = null;
    }

    @Override
    public void onOverviewRefreshed(Overview overview) {
        // A null overview passes the cast and reaches the error branch of bindOverview; a
        // non-net-wealth overview throws ClassCastException.
        bindOverview((NetWealthOverview) overview);
    }

    public void bindOverview(NetWealthOverview overview) {

        if(overview == null) { // hide the progress on error
            dashboardView.hideProgress();
        } else {
            // The dashboard is refreshed and the summary panel hidden before the overview is
            // bound.
            hideTile();
            binding.setOverview(overview);
            binding.executePendingBindings();
        }

    }

    public void bindToBinding(OverviewTileBinding b) {
        binding = b;
        binding.setLoading(true);
        binding.executePendingBindings();
        // binding is stored before load because the view model's callbacks write into it.
        viewModel.load();
        showTile();
    }
}

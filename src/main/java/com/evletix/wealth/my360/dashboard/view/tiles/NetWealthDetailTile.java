/*
 * Net wealth spotlight tile that coordinates with My360DashboardView. bindToBinding marks the
 * binding busy, asks the OverviewTileViewModel to load, and reveals the busy message when the
 * dashboard is not loading. A refreshed overview refreshes the dashboard, hides that message and
 * binds the data, while a null overview only hides the dashboard progress.
 */
package com.evletix.wealth.my360.dashboard.view.tiles;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evletix.mobileframework.android.bindable.BindableItem;
import com.evletix.wealth.my360.dashboard.view.My360DashboardView;
import com.evletix.wealth.my360.dashboard.viewmodel.OverviewTileViewModel;
import com.evletix.wealth.my360.databinding.NetWealthSpotlightBinding2;
import com.evletix.wealth.my360.factory.DashboardViewModelFactory;
import com.evletix.wealth.my360.model.Overview;
import com.evletix.wealth.my360.model.netwealth.NetWealthOverview;

public class NetWealthDetailTile extends BindableItem implements TileCallback {
    
    private OverviewTileViewModel viewModel;
    private My360DashboardView dashboardView;

    @Nullable
    private NetWealthSpotlightBinding2 binding;

    public NetWealthDetailTile(DashboardViewModelFactory factory, My360DashboardView dashboardView) {
        // The tile is handed to the factory so the view model can report back through the
        // TileCallback methods below.
        viewModel = factory.createTileViewModel(this);
        this.dashboardView = dashboardView;
    }

    private void showTile(){
        // Only show the tile once the dashboard has finished loading.
        if(!dashboardView.isLoading()) {
            binding.busyMessageView.setVisibility(View.VISIBLE);
        }
    }

    private void hideTile(){

        // Refresh the other tiles before the net wealth panel is hidden.
        dashboardView.refreshView();

        binding.busyMessageView.setVisibility(View.GONE);
    }

    @Override
    public void setLoading(boolean isLoading) {
        // binding must be non-null, so this callback is valid only between bindToBinding and
        // unbind.
        binding.setBusy(isLoading);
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
        // Shares view type 0 with NetWealthSummaryTile.
        return 0;
    }

    @Override
    public void bind(ViewDataBinding b) {
        bindToBinding((NetWealthSpotlightBinding2) b);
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
            // The dashboard is refreshed and the busy message hidden before the overview is bound.
            hideTile();
            binding.setOverview(overview);
            binding.executePendingBindings();
        }

    }

    public void bindToBinding(NetWealthSpotlightBinding2 b) {
        binding = b;
        binding.setBusy(true);
        binding.executePendingBindings();
        // binding is stored before load because the view model's callbacks write into it.
        viewModel.load();
        showTile();
    }
}

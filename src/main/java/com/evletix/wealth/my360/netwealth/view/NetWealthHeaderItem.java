package com.evletix.wealth.my360.netwealth.view;

import androidx.databinding.ViewDataBinding;

import com.evletix.mobileframework.android.bindable.BindableItem;
import com.evletix.wealth.my360.databinding.NetWealthOverviewBinding2;
import com.evletix.wealth.my360.netwealth.viewmodel.NetWealthBaseViewModel;

/** The overview at the top of a net wealth tab; binding it subscribes the widget to the tab's overview. */
public class NetWealthHeaderItem extends BindableItem {

    private final NetWealthBaseViewModel viewModel;

    public NetWealthHeaderItem(NetWealthBaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void bind(ViewDataBinding binding) {
        viewModel.bindView(((NetWealthOverviewBinding2) binding).overviewWidget);
        binding.executePendingBindings();
    }

    @Override
    public void unbind() {
        viewModel.unsubscribe3();
    }

    @Override
    public int getViewType() {
        return NetWealthFragmentRoutes.OVERVIEW;
    }
}

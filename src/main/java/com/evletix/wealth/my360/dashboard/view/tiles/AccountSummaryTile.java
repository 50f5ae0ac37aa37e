/*
 * Dashboard list item that binds a SummaryCardBinding to a LinkAccountsHelper view model, which
 * the factory creates once at construction. bind casts the generic binding, stores it and pushes
 * the view model into it; unbind only drops the binding reference.
 */
package com.evletix.wealth.my360.dashboard.view.tiles;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evletix.mobileframework.android.bindable.BindableItem;
import com.evletix.wealth.my360.databinding.SummaryCardBinding;
import com.evletix.wealth.my360.factory.DashboardViewModelFactory;

public class AccountSummaryTile extends BindableItem {

    private final com.evletix.wealth.my360.dashboard.viewmodel.LinkAccountsHelper viewModel;

    @Nullable
    private SummaryCardBinding binding;

    public AccountSummaryTile(DashboardViewModelFactory factory) {
        viewModel = factory.createAccountViewModel();
    }

    @Override
    public int getViewType() {
        // View type 3; the other tiles return 0, 1, 2 and 6.
        return 3;
    }

    @Override
    public void bind(ViewDataBinding b) {
        bindToBinding((SummaryCardBinding) b);
    }

    @Override
    public void unbind() {
        binding = null;
    }

    public void bindToBinding(SummaryCardBinding b) {
        binding = b;
        b.setViewModel(viewModel);
        b.executePendingBindings();
    }
}

package com.evletix.wealth.my360.products.view.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseAddAccountsFragment extends Fragment {
    // Not a Hilt fragment: new ViewModelProvider(this) takes the host activity's component factory.
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(requireActivity(),
                super.getDefaultViewModelProviderFactory());
    }
}

package com.evletix.mobile.android.dashboard.manage;

import androidx.fragment.app.Fragment;

public abstract class ManageFragmentModule implements dagger.internal.Factory {

    /**
     * Needs ManageDashboardComponents.FragmentProviders.fragmentFactory set first, or the call
     * throws NullPointerException.
     */
    public static ManageView provideManageView(Fragment fragment) {
        return (ManageView) dagger.internal.Preconditions.checkNotNullFromProvides(
                ManageDashboardComponents.FragmentProviders.fragmentFactory.provideView(fragment));
    }
}

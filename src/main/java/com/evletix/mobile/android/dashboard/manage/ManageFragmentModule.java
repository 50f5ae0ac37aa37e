/*
 * Provides the ManageView for a fragment by casting it through ManageDashboardComponents'
 * FragmentCaster; a null result fails checkNotNullFromProvides.
 */
package com.evletix.mobile.android.dashboard.manage;

import androidx.fragment.app.Fragment;

public abstract class ManageFragmentModule implements dagger.internal.Factory {

    public static ManageView provideManageView(Fragment fragment) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                ManageDashboardComponents.ManageViewFactory.FragmentCaster.castFragment(fragment));
    }
}

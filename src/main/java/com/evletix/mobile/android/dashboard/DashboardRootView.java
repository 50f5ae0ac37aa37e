/*
 * Declares the contract for the dashboard root view: it combines the FAB launching, start, loading
 * and FAB view contracts from four parent interfaces and adds tab selection, badges, animated
 * fragment replacement, keyboard hiding and toolbar titles. An implementing class must provide
 * every method declared here and in those parents.
 */
package com.evletix.mobile.android.dashboard;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.aurelhubert.ahbottomnavigation.notification.AHNotification;

import com.evletix.mobile.android.dashboard.api.plugins.fab.FabActivityLauncher;
import com.evletix.mobile.android.dashboard.fab.view.DashboardFabView;
import com.evletix.mobile.common.android.views.LoadingView;
import com.evletix.mobile.common.android.views.Startable;

import java.util.List;

public interface DashboardRootView extends
        FabActivityLauncher,
        Startable,
        LoadingView,
        DashboardFabView {

    void setItems(List list);

    void replaceFragment(Fragment fragment, Fragment.SavedState savedState, int enterAnim, int exitAnim);

    void resetNavigation();

    /**
     * Takes a boxed Boolean rather than boolean, so null is a legal argument at the type level.
     */
    void setLoading(Boolean isLoading);

    void setBadge(AHNotification badgeNotification, int menuTabIndex);

    void selectTab(int tabIndex);

    void setCurrentTab(int tabIndex);

    Context getContext();

    FragmentManager getSupportFragmentManager();

    void hideKeyboard();

    void setTitle(CharSequence title);

    void setSubtitle(CharSequence title);

}

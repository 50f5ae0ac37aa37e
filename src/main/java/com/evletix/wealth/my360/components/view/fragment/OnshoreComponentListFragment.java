/*
 * Onshore tab of a product's component list. It is titled with the of_onshore string, shows each
 * card's plain percentage and is backed by OnshoreComponentsViewModel. It extends
 * ComponentListFragment directly, so injection goes through HiltWealthFragment as a
 * ComponentListFragment.
 */
package com.evletix.wealth.my360.components.view.fragment;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.evletix.wealth.my360.base.ErrorHandler;
import com.evletix.wealth.my360.components.repository.ComponentRepository;
import com.evletix.wealth.my360.components.view.ComponentListView;
import com.evletix.wealth.my360.components.viewmodel.ComponentListViewModel;
import com.evletix.wealth.my360.components.viewmodel.OnshoreComponentsViewModel;
import com.evletix.wealth.my360.StringIds;

public class OnshoreComponentListFragment extends ComponentListFragment {

    public static Fragment newInstance() {
        return new OnshoreComponentListFragment();
    }

    @Override
    protected String getListType() {
        return "onshore";
    }

    @Override
    protected String getHeaderTitle(
            final String productName,
            final Context context) {
        // productName fills the format placeholder; it stays null when the fragment had no
        // arguments.
        return String.format(context.getString(StringIds.of_onshore), productName);
    }

    @Override
    protected boolean isCombined() {
        // False makes the adapter show each item's own percentage rather than the combined one.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs after the base onResume, which may already have tracked a page view. For a product
        // named X this sends "X:onshore".
        analyticsTracker.sendScreenView(productName + ":" + getListType());
    }

    @Override
    public ComponentListViewModel createViewModel(
            final ComponentRepository ComponentRepository,
            final ComponentListView ComponentListView,
            final ErrorHandler errorHandler) {
        return new OnshoreComponentsViewModel(ComponentRepository, ComponentListView, errorHandler);
    }
}

/*
 * Combined tab of a product's component list. It titles the list with the of_combined string,
 * shows each card's combined percentage and backs the list with AllComponentsViewModel. Through
 * HiltComponentListFragment it is injected as a CombinedComponentListFragment.
 */
package com.evletix.wealth.my360.components.view.fragment;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.evletix.wealth.my360.components.repository.ComponentRepository;
import com.evletix.wealth.my360.components.view.ComponentListView;
import com.evletix.wealth.my360.components.viewmodel.AllComponentsViewModel;
import com.evletix.wealth.my360.components.viewmodel.ComponentListViewModel;
import com.evletix.wealth.my360.StringIds;
import com.evletix.wealth.my360.base.ErrorHandler;

public class CombinedComponentListFragment extends HiltComponentListFragment {

    public static Fragment newInstance() {
        return new CombinedComponentListFragment();
    }

    @Override
    protected String getListType() {
        return "combined";
    }

    @Override
    protected String getHeaderTitle(
            final String productName,
            final Context context) {
        // productName fills the format placeholder; it stays null when the fragment had no
        // arguments.
        return String.format(context.getString(StringIds.of_combined), productName);
    }

    @Override
    protected boolean isCombined() {
        // True makes the adapter show each item's combined percentage instead of its plain one.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

       // Runs after the base onResume, which may already have tracked a page view. For a product
       // named X this sends "X:combined".
       analyticsTracker.sendScreenView(productName + ":" + getListType());
    }

    @Override
    public ComponentListViewModel createViewModel(
            final ComponentRepository ComponentRepository,
            final ComponentListView ComponentListView,
            final ErrorHandler errorHandler) {
        return new AllComponentsViewModel(ComponentRepository, ComponentListView, errorHandler);
    }
}

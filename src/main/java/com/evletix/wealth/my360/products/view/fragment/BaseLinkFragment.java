/*
 * A BaseDetailFragment whose screen name, menu resource and toolbar setup all come from subclasses
 * through abstract hooks, with the no-argument toolbar setup run once the fragment is ready.
 */
package com.evletix.wealth.my360.products.view.fragment;

import androidx.appcompat.widget.Toolbar;

import com.evletix.wealth.my360.base.view.fragment.BaseDetailFragment;
import com.evletix.wealth.my360.base.viewmodel.Loadable;

/**
 * A linking screen with its own toolbar, whose menu is getMenuResource.
 */
public abstract class BaseLinkFragment extends BaseDetailFragment<Loadable> {

    protected abstract String getAnalyticsScreenName();

    protected abstract void setupToolbar();

    protected abstract int getMenuResource();

    protected abstract boolean hasMenu();

    /**
     * Defaults to true, so subclasses without navigation must override it.
     */
    protected boolean hasNavigation() {
        return true;
    }

    /**
     * Hands the toolbar to the setupToolbar(Toolbar) overload from BaseDetailFragment, not to the
     * abstract no-argument setupToolbar declared here.
     */
    protected void setToolbarMenu(Toolbar toolbar) {
        setupToolbar(toolbar);
    }

    @Override
    protected int getMenuResId() {
        return getMenuResource();
    }

    @Override
    protected String getScreenName() {
        return getAnalyticsScreenName();
    }

    @Override
    protected void onFragmentReady() {
        setupToolbar();
    }
}

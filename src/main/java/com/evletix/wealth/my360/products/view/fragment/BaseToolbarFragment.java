package com.evletix.wealth.my360.products.view.fragment;

import com.evletix.wealth.my360.base.view.fragment.BaseDetailFragment;
import com.evletix.wealth.my360.base.viewmodel.Loadable;

/**
 * Sets up the fragment's own toolbar once its view is ready; the title is the toolbar text.
 */
public abstract class BaseToolbarFragment extends BaseDetailFragment<Loadable> {

    protected abstract void setupToolbar();

    protected abstract String getTitleText();

    protected boolean isNavigationEnabled() {
        return true;
    }

    @Override
    protected String getTitle() {
        return getTitleText();
    }

    @Override
    protected void onFragmentReady() {
        setupToolbar();
    }
}

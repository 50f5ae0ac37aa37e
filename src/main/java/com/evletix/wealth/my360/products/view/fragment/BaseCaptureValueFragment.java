package com.evletix.wealth.my360.products.view.fragment;

import androidx.appcompat.widget.Toolbar;

import com.evletix.wealth.my360.base.view.fragment.BaseDetailFragment;
import com.evletix.wealth.my360.base.viewmodel.Loadable;

/**
 * A form screen with its own toolbar: either a back arrow that carries the menu, or a plain
 * navigation icon.
 */
public abstract class BaseCaptureValueFragment extends BaseDetailFragment<Loadable> {

    protected abstract String getToolbarTitle();

    protected abstract void setupToolbar();

    protected boolean showsBackArrow() {
        return false;
    }

    protected boolean showsNavigationIcon() {
        return !showsBackArrow();
    }

    protected void applyBackArrow(Toolbar toolbar) {
        setupToolbar(toolbar);
        toolbar.setNavigationOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
    }

    @Override
    protected String getScreenName() {
        return getToolbarTitle();
    }

    @Override
    protected void onFragmentReady() {
        setupToolbar();
    }
}

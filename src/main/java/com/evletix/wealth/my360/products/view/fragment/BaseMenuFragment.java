package com.evletix.wealth.my360.products.view.fragment;

import androidx.appcompat.widget.Toolbar;

/**
 * A toolbar fragment whose toolbar also carries the menu of getMenuResId.
 */
public abstract class BaseMenuFragment extends BaseToolbarFragment {

    protected abstract boolean isToolbarBackEnabled();

    /**
     * Wires the menu into the toolbar; back presses go to the activity's dispatcher.
     */
    protected void enableBackButton(Toolbar toolbar) {
        setupToolbar(toolbar);
        toolbar.setNavigationOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
    }
}

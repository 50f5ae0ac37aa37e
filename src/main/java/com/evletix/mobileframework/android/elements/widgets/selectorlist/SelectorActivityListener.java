/*
 * Wraps a reference to the selector activity in the adapter's listener interface, which declares
 * no methods.
 */
package com.evletix.mobileframework.android.elements.widgets.selectorlist;

import com.evletix.mobileframework.android.elements.widgets.selectorlist.adapter.SelectorListAdapter;

public final class SelectorActivityListener implements SelectorListAdapter.AdapterListener {

    public final SbgSelectorListActivity activity;

    public SelectorActivityListener(SbgSelectorListActivity activity) {
        this.activity = activity;
    }

}

/*
 * List item that renders a section title into a TextValueBinding2 layout. Its view type 999 is the
 * key that SiteSearchViewMap maps to the header card layout.
 */
package com.evletix.wealth.my360.products.sitesearch.view.card;

import androidx.databinding.ViewDataBinding;

import com.evletix.mobileframework.android.bindable.BindableItem;
import com.evletix.wealth.my360.databinding.TextValueBinding2;

public class SearchHeaderItem extends BindableItem {

    private final String title;

    public SearchHeaderItem(String title) {
        this.title = title;
    }

    @Override
    public int getViewType() {
        // Must match key 999 in SiteSearchViewMap, or the header would be inflated with the wrong
        // layout.
        return 999;
    }

    @Override
    public void bind(ViewDataBinding binding) {
        bindHeader((TextValueBinding2) binding);
    }

    @Override
    public void unbind() {
        // no op
    }

    public void bindHeader(TextValueBinding2 binding) {
        binding.setText(title);
        // executePendingBindings applies the new title now rather than on a later binding pass, so
        // a reused row does not briefly show its old text.
        binding.executePendingBindings();
    }
}

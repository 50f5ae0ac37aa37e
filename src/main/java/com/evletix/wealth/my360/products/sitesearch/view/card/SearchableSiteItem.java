/*
 * List item for a searchable site without an image, under view type 0, bound through
 * SearchableSiteBinding. It gives both the site and the SiteSearchItemListener to the layout as
 * binding variables, so any click handling lives in the layout's bindings rather than in this
 * class. unbind keeps both references.
 */
package com.evletix.wealth.my360.products.sitesearch.view.card;

import androidx.databinding.ViewDataBinding;

import com.evletix.mobileframework.android.bindable.BindableItem;
import com.evletix.wealth.my360.databinding.SearchableSiteBinding;
import com.evletix.wealth.my360.model.SearchableSite;
import com.evletix.wealth.my360.products.sitesearch.view.SiteSearchItemListener;

public class SearchableSiteItem extends BindableItem {

    private SearchableSite site;
    private final SiteSearchItemListener listener;

    public SearchableSiteItem(SearchableSite site, SiteSearchItemListener listener) {
        this.site = site;
        this.listener = listener;
    }

    @Override
    public int getViewType() {
        // Must match key 0 in SiteSearchViewMap, which selects the plain search item layout.
        return 0;
    }

    @Override
    public void bind(ViewDataBinding binding) {
        bindItem((SearchableSiteBinding) binding);
    }

    @Override
    public void unbind() {
        // no op
    }

    public void bindItem(SearchableSiteBinding binding) {
        binding.setSite(site);
        // The listener is passed as the binding's view model variable.
        binding.setViewModel(listener);
    }
}

/*
 * List item for a searchable site shown with an image, bound through SearchableSiteBinding2 under
 * view type 1. bindItem gives the site to the layout and puts a click handler on the container. A
 * tap forwards the site's ID, name, MFA flag and discovery user control ID to the
 * SiteSearchItemListener. loadImage decodes a Base64 string through Base64DrawableDecoder and sets
 * the result as the ImageView's drawable.
 */
package com.evletix.wealth.my360.products.sitesearch.view.card;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.evletix.mobileframework.android.bindable.BindableItem;
import com.evletix.wealth.my360.dashboard.drawer.Base64DrawableDecoder;
import com.evletix.wealth.my360.databinding.SearchableSiteBinding2;
import com.evletix.wealth.my360.model.SearchableSite;
import com.evletix.wealth.my360.products.sitesearch.view.SiteSearchItemListener;

public class SearchableSiteImageItem extends BindableItem {

    public SearchableSite site;
    private SiteSearchItemListener listener;

    public SearchableSiteImageItem(SearchableSite site, SiteSearchItemListener listener) {
        this.site = site;
        this.listener = listener;
    }

    /**
     * Static, so it can be called on any ImageView without an item instance.
     */
    public static void loadImage(ImageView container, String value) {
        container.setImageDrawable(Base64DrawableDecoder.fromBase64(value));
    }

    @Override
    public int getViewType() {
        // Must match key 1 in SiteSearchViewMap, which selects the image search item layout.
        return 1;
    }

    @Override
    public void bind(ViewDataBinding binding) {
        bindItem((SearchableSiteBinding2) binding);
    }

    @Override
    public void unbind() {
        // Releases the site and listener when the row is unbound. onItemClick reads both, so the
        // item is only usable between construction and unbind.
        site = null;
        listener = null;
    }

    public void bindItem(SearchableSiteBinding2 binding) {
        binding.setSite(site);
        // setOnClickListener replaces any handler left on a reused container, so taps always
        // report this item's site.
        binding.container.setOnClickListener(this::onItemClick);
    }

    private void onItemClick(View view) {
        listener.onSiteClick(site.getID(), site.getName(), site.isMfa(), site.getDiscoveryUserControlId());
    }
}

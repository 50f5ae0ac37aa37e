/*
 * Binds one site search result row: a label shows the SearchableSite's name, and tapping the row
 * reports that site to a SiteSearchItemListener. setViewModel and setSite store their value, set
 * bit 0x1 or 0x2 and request a rebind, while invalidateAll sets 0x4. executeBindings reads the
 * name when the site or a full invalidation is dirty, and attaches the row click listener only on
 * full invalidation. The click arrives in onItemClick through a PositionClickListener and is
 * forwarded only when both a listener and a site are set.
 */
package com.evletix.wealth.my360.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evletix.wealth.my360.BR;
import com.evletix.wealth.my360.generated.callback.PositionClickListener;
import com.evletix.wealth.my360.model.SearchableSite;
import com.evletix.wealth.my360.products.sitesearch.view.SiteSearchItemListener;

public class SiteSearchItemBinding extends SearchableSiteBinding implements PositionClickListener.PositionClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id: slot 0 (the root ConstraintLayout) and slot 1 (the label) both
     * come from layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, so the binding is pending before the constructor's invalidateAll
     * narrows it to 0x4.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener clickListener;

    public SiteSearchItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SiteSearchItemListener viewModel = this.viewModel;
        // site
        SearchableSite site = this.site;
        // site != null
        boolean siteJavaLangObjectNull = false;
        // site.ID
        String siteID = null;

        // Both fields are read at click time, so the latest site and listener are used, and a tap
        // before both are set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        siteJavaLangObjectNull = (site) != (null);
        if (((viewModelJavaLangObjectNull)) && ((siteJavaLangObjectNull))) {

            // read site.ID
            siteID = site.getID();
            // read site.name
            String siteName = site.getName();
            // read site.isMfa
            boolean siteIsMfa = site.isMfa();
            // read site.discoveryUserControlId
            String siteDiscoveryUserControlId = site.getDiscoveryUserControlId();

            // read viewModel.onSiteClick(site.ID, site.name, site.isMfa, site.discoveryUserControlId)
            viewModel.onSiteClick(siteID, siteName, siteIsMfa, siteDiscoveryUserControlId);
        }
    }

    @Override
    public void setViewModel(@Nullable SiteSearchItemListener viewModel) {
        // executeBindings never reads the listener, so bit 0x1 alone changes no view; the listener
        // is only used when a click arrives.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setSite(@Nullable SearchableSite Site) {
        this.site = Site;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.site);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SearchableSite site = this.site;

        boolean siteJavaLangObjectNull = false;
        String siteName = null;

        // Mask 0x6 covers the site and full invalidation. A null site leaves siteName null, so the
        // label receives null text rather than keeping the previous site's name.
        if ((dirtyFlags & 0x6L) != 0) {

            siteJavaLangObjectNull = (site) != (null);
            if (siteJavaLangObjectNull) {

                // read site.name
                siteName = site.getName();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener never changes, so it is attached once, on full invalidation.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.label, siteName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false and change nothing; a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SiteSearchItemListener) variable);
        } else if (BR.site == variableId) {
            setSite((SearchableSite) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change notification is
        // handled.
        return false;
    }

    private SiteSearchItemBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }
}

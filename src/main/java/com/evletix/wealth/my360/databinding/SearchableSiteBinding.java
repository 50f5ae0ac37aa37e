/*
 * Declares the abstract binding for one site entry in a site search: a label view plus two
 * bindable inputs, the SearchableSite and a SiteSearchItemListener held as viewModel, with both
 * setters left to a concrete subclass.
 */
package com.evletix.wealth.my360.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evletix.wealth.my360.model.SearchableSite;
import com.evletix.wealth.my360.products.sitesearch.view.SiteSearchItemListener;

public abstract class SearchableSiteBinding extends ViewDataBinding {
    @NonNull
    public final TextView label;

    @Bindable
    protected SiteSearchItemListener viewModel;

    @Bindable
    protected SearchableSite site;

    /**
     * The label is fixed at construction and never reassigned.
     */
    protected SearchableSiteBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }



    public abstract void setViewModel(@Nullable SiteSearchItemListener viewModel);

    public abstract void setSite(@Nullable SearchableSite site);
}

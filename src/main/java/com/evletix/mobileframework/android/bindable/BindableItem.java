package com.evletix.mobileframework.android.bindable;

import androidx.databinding.ViewDataBinding;

/**
 * Bindable item encapsulates the logic surrounding a view that has a binding data source.
 * Data can come and go form this item with the lifecycle of the adapter.
 * {@link #bind(ViewDataBinding)} and {@link #unbind()} methods are where we can implement code around values that project to the binding.
 */
public abstract class BindableItem {

    /**
     * Called to tell the bindable item to bind values back to the binding.
     * @param binding binding represents the row of data that will be rendered, with its layout representing.
     */
    public abstract void bind(ViewDataBinding binding);

    /**
     * Called to tell the bindable item to unbind
     */
    public abstract void unbind();

    /**
     *
     * @return viewType the resource layout id representing this binding rendering contract
     */
    public abstract int getViewType();
}

/*
 * Pairs a layout resource id with a factory for row holders; the adapter inflates that layout and
 * passes the resulting binding to createViewHolder.
 */
package com.evletix.mobileframework.android.bindable;

import androidx.databinding.ViewDataBinding;

public class ItemLayout {
    private final int layoutId;

    public ItemLayout(final int layoutId) {
        this.layoutId = layoutId;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public BindableViewHolder createViewHolder(ViewDataBinding binding) {
        return new BindableViewHolder(binding);
    }
}

/*
 * Wraps a data binding as a RecyclerView row holder: the binding's root view becomes the row, and
 * the binding is kept so items can be bound to it again.
 */
package com.evletix.mobileframework.android.bindable;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BindableViewHolder extends RecyclerView.ViewHolder {

    private final ViewDataBinding binding;

    public BindableViewHolder(final ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

}

/*
 * A radio-style row pairing a display name with an arbitrary value, where all rows share the
 * listener's subject. A click emits this row's value and closes the grouped list view model. Each
 * bound row subscribes and marks itself selected only when the emitted value equals its own, so
 * one selection deselects the rest. Because the subscription is set in bindView, unbind expects a
 * prior bind.
 */
package com.evletix.wealth.my360.products.view.card;

import androidx.databinding.ViewDataBinding;

import com.evletix.mobileframework.android.bindable.BindableItem;
import com.evletix.wealth.my360.databinding.AbstractRadioBinding;
import com.evletix.wealth.my360.products.listener.ProductListener;
import com.evletix.wealth.my360.products.viewmodel.GroupedListViewModel;

public class NamedValueCardItem extends BindableItem {
    private String name;
    private Object value;
    private ProductListener listener;
    private GroupedListViewModel viewModel;
    private rx.Subscription subscription;

    public NamedValueCardItem(GroupedListViewModel viewModel, String name, Object value, ProductListener listener) {
        this.viewModel = viewModel;
        this.name = name;
        this.value = value;
        this.listener = listener;
    }

    @Override
    public void bind(ViewDataBinding binding) {
        bindView((AbstractRadioBinding) binding);
    }

    @Override
    public void unbind() {
        subscription.unsubscribe();
    }

    @Override
    public int getViewType() {
        // Every named-value row reports view type 0.
        return 0;
    }

    public void onItemClick() {
        // The value is emitted before close, so subscribers update their selection before the list
        // closes.
        listener.getSubject().onNext(value);
        viewModel.close();
    }

    public void bindView(AbstractRadioBinding binding) {
        binding.setSubject(listener.getSubject());
        binding.setData(value);
        binding.setName(name);
        binding.setCardViewModel(this);
        subscription = listener.getSubject().subscribe(data -> updateSelection(binding, data));
    }

    private void updateSelection(AbstractRadioBinding binding, Object data) {
        // The emitted value is the receiver of equals, so a null emission cannot be compared here.
        binding.setSelected(data.equals(this.value));
    }
}

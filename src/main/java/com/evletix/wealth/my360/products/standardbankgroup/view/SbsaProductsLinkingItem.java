/*
 * List item for one linking row, under view type 0. It writes its text directly into the title
 * view and gives the label ID, as the binding's position, together with the view model to the
 * AbstractLinkingBinding layout.
 */
package com.evletix.wealth.my360.products.standardbankgroup.view;

import androidx.databinding.ViewDataBinding;

import com.evletix.mobileframework.android.bindable.BindableItem;
import com.evletix.wealth.my360.databinding.AbstractLinkingBinding;
import com.evletix.wealth.my360.products.standardbankgroup.viewmodel.SbsaProductsLinkingViewModel;

public class SbsaProductsLinkingItem extends BindableItem {

    private String text;
    private int labelId;
    private SbsaProductsLinkingViewModel viewModel;

    public SbsaProductsLinkingItem(String text, int labelId, SbsaProductsLinkingViewModel viewModel) {
        this.text = text;
        this.labelId = labelId;
        this.viewModel = viewModel;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public void bind(ViewDataBinding binding) {
        bindItem((AbstractLinkingBinding) binding);
    }

    @Override
    public void unbind() {

    }

    public void bindItem(AbstractLinkingBinding binding) {
        // The title is set on the view directly, so it shows at once. Position and view model are
        // binding variables and wait for the binding's next pass.
        binding.linkingTitle.setText(text);
        binding.setPosition(labelId);
        binding.setViewModel(viewModel);
    }
}

/*
 * List item of view type 2 that hands a ProductDetailOverview to its binding.
 */
package com.evletix.wealth.my360.investmentdetail.view;

import androidx.databinding.ViewDataBinding;

import com.evletix.mobileframework.android.bindable.BindableItem;
import com.evletix.wealth.my360.databinding.ProductDetailOverviewBinding;
import com.evletix.wealth.my360.model.ProductDetailOverview;

public class ProductDetailOverviewItem extends BindableItem {

    private ProductDetailOverview overview;

    public ProductDetailOverviewItem(ProductDetailOverview overview) {
        this.overview = overview;
    }

    @Override
    public int getViewType() {
        return 2;
    }

    @Override
    public void bind(ViewDataBinding viewDataBinding) {
        // Throws ClassCastException if the adapter supplies a binding of another type.
        bindProductOverview((ProductDetailOverviewBinding)viewDataBinding);
    }

    @Override
    public void unbind() {
        //No operation
    }

    public void bindProductOverview(ProductDetailOverviewBinding binding) {
        // No executePendingBindings here, so the view updates on the binding's next scheduled pass
        // rather than at once.
        binding.setOverview(overview);
    }
}

/*
 * List item of view type 1 that shows an asset allocation overview through an
 * AssetAllocationViewModel built at construction.
 */
package com.evletix.wealth.my360.investmentdetail.view;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.evletix.mobileframework.android.bindable.BindableItem;
import com.evletix.wealth.my360.databinding.AssetAllocationOverviewBinding3;
import com.evletix.wealth.my360.investmentdetail.viewmodel.AssetAllocationViewModel;
import com.evletix.wealth.my360.model.assetallocation.AssetAllocationOverview;

public class AssetAllocationOverviewItem extends BindableItem {

    private AssetAllocationViewModel viewModel;

    public AssetAllocationOverviewItem(Context context, AssetAllocationOverview overview) {
        this.viewModel = new AssetAllocationViewModel(context, overview);
    }

    @Override
    public int getViewType() {
        return 1;
    }

    @Override
    public void bind(ViewDataBinding viewDataBinding) {
        // The binding must be an AssetAllocationOverviewBinding3; any other binding throws
        // ClassCastException.
        bindAssetAllocation((AssetAllocationOverviewBinding3) viewDataBinding);
    }

    @Override
    public void unbind() {
        //No operation
    }

    public void bindAssetAllocation(AssetAllocationOverviewBinding3 binding) {
        binding.setOverview(viewModel.getOverview());
        // Applies the new overview at once instead of waiting for the next frame.
        binding.executePendingBindings();
    }
}

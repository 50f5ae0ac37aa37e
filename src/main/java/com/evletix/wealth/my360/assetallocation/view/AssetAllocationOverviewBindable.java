/*
 * Binds the asset allocation overview row. On bind it subscribes the view model to the row's
 * overview widget and flushes pending bindings, and on unbind it unsubscribes, so each bind should
 * be paired with an unbind.
 */
package com.evletix.wealth.my360.assetallocation.view;

import androidx.databinding.ViewDataBinding;

import com.evletix.mobileframework.android.bindable.BindableItem;
import com.evletix.wealth.my360.assetallocation.viewmodel.AssetAllocationViewModel;
import com.evletix.wealth.my360.databinding.AssetAllocationOverviewBinding2;

public class AssetAllocationOverviewBindable extends BindableItem
{
	private final AssetAllocationViewModel viewModel;

	public AssetAllocationOverviewBindable(final AssetAllocationViewModel viewModelIn)
	{
		viewModel = viewModelIn;
	}

	@Override
	public void bind(final ViewDataBinding binding)
	{
		// The cast expects the overview layout's binding, which view type 0 maps to in
		// AssetAllocationComponents.
		bindOverview((AssetAllocationOverviewBinding2) binding);
	}

	public void bindOverview(final AssetAllocationOverviewBinding2 binding)
	{
		viewModel.subscribeOverview(binding.overviewWidget);
		binding.executePendingBindings();
	}

	@Override
	public void unbind()
	{
		viewModel.unsubscribeOverview();
	}

	@Override
	public int getViewType()
	{
		return 0;
	}
}

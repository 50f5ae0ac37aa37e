/*
 * Declares the view references and bindable variables for one legend item of the asset allocation
 * view, and leaves the setters to a concrete subclass. An item holds a colour indicator, a label
 * text and a value text, inside container layouts. It is bound from three variables: the
 * AssetAllocationView as legend view model, the item's position and the asset class component. The
 * static inflate methods build the binding from the asset_allocation_legend_item layout, using
 * DataBindingUtil's default component unless one is passed.
 */
package com.evletix.wealth.my360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evletix.wealth.my360.LayoutIds;
import com.evletix.wealth.my360.assetallocation.view.AssetAllocationView;
import com.evletix.wealth.my360.model.assetallocation.AssetClassComponent;

public abstract class AssetAllocationLegendItemBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout colorIndicator;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final FrameLayout amountContainer;

    @Bindable
    protected AssetAllocationView legendViewModel;

    @Bindable
    protected Integer position;

    @Bindable
    protected AssetClassComponent assetClass;

    protected AssetAllocationLegendItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout colorIndicator, TextView labelText,
            FrameLayout container, RelativeLayout rootLayout, TextView valueText,
            FrameLayout amountContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorIndicator = colorIndicator;
        this.labelText = labelText;
        this.container = container;
        this.rootLayout = rootLayout;
        this.valueText = valueText;
        this.amountContainer = amountContainer;
    }

    public abstract void setLegendViewModel(@Nullable AssetAllocationView legendViewModel);

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setAssetClass(@Nullable AssetClassComponent assetClass);

    @NonNull
    public static AssetAllocationLegendItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null if none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AssetAllocationLegendItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding typed as this class.
        // attachToRoot follows the same rule as in LayoutInflater.inflate.
        return ViewDataBinding.<AssetAllocationLegendItemBinding>inflateInternal(inflater, LayoutIds.asset_allocation_legend_item, root, attachToRoot, component);
    }
}

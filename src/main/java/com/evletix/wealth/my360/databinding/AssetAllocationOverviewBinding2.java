/*
 * Holds references to a layout's root `RelativeLayout` and its `AssetAllocationOverviewWidget` for
 * a data-binding class. Subclasses pass both views in after the base `ViewDataBinding` has been
 * set up with the binding component, root view and local field count.
 */
package com.evletix.wealth.my360.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evletix.wealth.my360.assetallocation.view.widget.AssetAllocationOverviewWidget;

public abstract class AssetAllocationOverviewBinding2 extends ViewDataBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final AssetAllocationOverviewWidget overviewWidget;

    protected AssetAllocationOverviewBinding2(Object _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout root, AssetAllocationOverviewWidget overviewWidget) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.overviewWidget = overviewWidget;
    }

}

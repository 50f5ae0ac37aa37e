/*
 * Binds one asset-class row in an allocation legend. The label text is built by
 * `AllocationLabelFormatter.formatLabel` from the asset class name and combined percentage, and
 * the value text by `AmountFormatter.format` from the total value. A click on the row root calls
 * `setSelectedTab` on the legend view model with the stored position. Each setter stores its
 * value, sets a bit in `mDirtyFlags`, notifies and requests a rebind. `executeBindings` then takes
 * and clears those bits and writes only the views whose inputs are marked dirty.
 */
package com.evletix.wealth.my360.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evletix.wealth.my360.BR;

public class AssetClassItemBinding extends AssetAllocationLegendItemBinding implements com.evletix.wealth.my360.generated.callback.PositionClickListener.PositionClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.evletix.wealth.my360.ViewIds.legend_item_indicator, 3);
        sViewsWithIds.put(com.evletix.wealth.my360.ViewIds.legend_item_circle, 4);
        sViewsWithIds.put(com.evletix.wealth.my360.ViewIds.legend_item_selected_circle, 5);
        sViewsWithIds.put(com.evletix.wealth.my360.ViewIds.selected_item, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout root;
    // listeners
    private final android.view.View.OnClickListener mCallback3;

    public AssetClassItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array, slots 0 to 6. Every slot used by the private
        // constructor must fall in that range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AssetClassItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order. Slot 1 becomes
        // `labelText` and slot 2 becomes `valueText`, which are the two views written in
        // `executeBindings`.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            );
        // Once `mapBindings` has resolved these views, their tags are cleared.
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.evletix.wealth.my360.generated.callback.PositionClickListener(this, 1);
        // Sets flag 0x8, so the first binding pass writes both texts and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces any pending bits with 0x8. Because 0x8
                // falls inside the 0xc mask and is also tested alone, a full invalidate refreshes
                // the texts and the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.legendViewModel == variableId) {
            setLegendViewModel((com.evletix.wealth.my360.assetallocation.view.AssetAllocationView) variable);
        }
        else if (BR.D == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.assetClass == variableId) {
            setAssetClass((com.evletix.wealth.my360.model.assetallocation.AssetClassComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which `executeBindings` never tests, so no view is written. The view model is
     * read only when the row is clicked.
     */
    @Override
    public void setLegendViewModel(@Nullable com.evletix.wealth.my360.assetallocation.view.AssetAllocationView LegendViewModel) {
        this.legendViewModel = LegendViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.legendViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x2 likewise triggers no view write. The position is read at click time in
     * `onItemClick`.
     */
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.D);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is inside the 0xc mask, so a new asset class recomputes both texts.
     */
    @Override
    public void setAssetClass(@Nullable com.evletix.wealth.my360.model.assetallocation.AssetClassComponent AssetClass) {
        this.assetClass = AssetClass;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.assetClass);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A setter that runs during this pass then
        // sets fresh bits for the next pass, and none of its changes are lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.evletix.wealth.my360.model.assetallocation.AssetClassComponent assetClass = this.assetClass;
        if ((dirtyFlags & 0xcL) != 0) {

            java.lang.String assetClassName = null;
            float assetClassCombinedPercentage = 0.0f;
            java.lang.CharSequence allocationLabelFormatterFormatLabel = null;
            com.evletix.customerplatform.gateway.models.AmountCurrency assetClassTotalValue = null;
            java.lang.String amountFormatterFormatAssetClassTotalValue = null;

            if ((dirtyFlags & 0xcL) != 0) {
                // When `assetClass` is null the formatters still run, receiving a null name with
                // 0.0f and a null amount. That is how the texts are cleared for an empty row.
                if (assetClass != null) {
                    // read assetClass.name
                    assetClassName = assetClass.getName();
                    // read assetClass.combinedPercentage
                    assetClassCombinedPercentage = assetClass.getCombinedPercentage();
                    // read assetClass.totalValue
                    assetClassTotalValue = assetClass.getTotalValue();
                }


                // read AllocationLabelFormatter.formatLabel(assetClass.name, assetClass.combinedPercentage)
                allocationLabelFormatterFormatLabel = com.evletix.wealth.my360.assetallocation.view.widget.AllocationLabelFormatter.formatLabel(assetClassName, assetClassCombinedPercentage);
                // read AmountFormatter.format(assetClass.totalValue)
                amountFormatterFormatAssetClassTotalValue = com.evletix.wealth.my360.util.formatter.AmountFormatter.format(assetClassTotalValue);
            }
            if ((dirtyFlags & 0xcL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, allocationLabelFormatterFormatLabel);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, amountFormatterFormatAssetClassTotalValue);
            }
        }
        // The listener is attached only on a full invalidate (bit 0x8), since `mCallback3` never
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.root.setOnClickListener(mCallback3);
        }
    }
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // allocationView
        com.evletix.wealth.my360.assetallocation.view.AssetAllocationView allocationView = this.legendViewModel;
        // selectedIndex
        java.lang.Integer selectedIndex = this.position;



        if ((allocationView) != null) {
            allocationView.setSelectedTab((selectedIndex));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): allocationView
        flag 1 (0x2L): selectedIndex
        flag 2 (0x4L): assetClass
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Binds an AssetAllocationOverview to a card's overview widget. It records what changed in
 * dirtyFlags so that executeBindings touches only the affected views: bit 0x1 means the overview
 * was set and bit 0x2 means a full invalidation. setOverview marks its bit and schedules a rebind,
 * and executeBindings takes and clears the flags under the instance lock before applying them.
 */
package com.evletix.wealth.my360.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evletix.wealth.my360.model.assetallocation.AssetAllocationOverview;

public class AssetAllocationOverviewBinding extends AssetAllocationOverviewBinding3 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x2 before
     * the first bind.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public AssetAllocationOverviewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Three binding slots: the card at 0, the widget at 1 and the header at 2, with the header
        // located through viewIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    private AssetAllocationOverviewBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (com.evletix.wealth.my360.assetallocation.view.widget.AssetAllocationOverviewWidget) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the tags that mapBindings used to find these views.
        this.cardView.setTag(null);
        this.overviewWidget.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void setOverview(@Nullable AssetAllocationOverview Overview) {
        this.overview = Overview;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.evletix.wealth.my360.BR.overview);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed inside the lock, so a setter that runs during binding sets
        // fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.evletix.wealth.my360.model.assetallocation.AssetAllocationOverview overview = this.overview;
        // 0x3 matches either bit. If setOverview is called after an earlier bind, the flags are
        // 0x1: the widget gets the overview, but 0x1 & 0x2 below is zero, so setSelectable is
        // skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            this.overviewWidget.setOverview(overview);
        }
        // Only a full invalidation, which includes the first bind, sets the widget to not
        // selectable.
        if ((dirtyFlags & 0x2L) != 0) {

            this.overviewWidget.setSelectable(false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the overview variable is accepted; any other id returns false and changes nothing.
        if (com.evletix.wealth.my360.BR.overview == variableId) {
            setOverview((com.evletix.wealth.my360.model.assetallocation.AssetAllocationOverview) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(com.evletix.wealth.my360.ViewIds.header_view, 2);
    }
}

/*
 * Binds an asset allocation chart layout whose root is a PercentRelativeLayout, and hands twelve
 * child views, found by id, to the parent binding's constructor. The static viewsWithIds table
 * gives each view id its slot in the array that mapBindings fills, and the private constructor
 * casts each slot to its view type. setOverview stores the model in the inherited
 * assetAllocationOverview field. executeBindings writes nothing to the views and only clears the
 * dirty flags, so dirtyFlags serves only hasPendingBindings.
 */
package com.evletix.wealth.my360.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evletix.wealth.my360.BR;
import com.evletix.wealth.my360.ViewIds;
import com.evletix.wealth.my360.chart.SplitChart;
import com.evletix.wealth.my360.model.assetallocation.AssetAllocationOverview;

public class AssetAllocationChartBinding extends WidgetAssetAllocationOverviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Each number is a slot in the bindings array that the private constructor reads, so slot
        // 3 is cast to SplitChart and slot 1 to FrameLayout. A number changed here needs the
        // matching cast changed too.
        viewsWithIds.put(ViewIds.concentric_chart_container, 1);
        viewsWithIds.put(ViewIds.legend, 2);
        viewsWithIds.put(ViewIds.asset_allocation_split_chart, 3);
        viewsWithIds.put(ViewIds.offshore_container, 4);
        viewsWithIds.put(ViewIds.onshore_indicator, 5);
        viewsWithIds.put(ViewIds.onshore_label, 6);
        viewsWithIds.put(ViewIds.onshore_label_percentage, 7);
        viewsWithIds.put(ViewIds.onshore_value, 8);
        viewsWithIds.put(ViewIds.offshore_indicator, 9);
        viewsWithIds.put(ViewIds.offshore_label_percentage, 10);
        viewsWithIds.put(ViewIds.offshore_label, 11);
        viewsWithIds.put(ViewIds.offshore_value, 12);
    }

    // views
    @NonNull
    private final PercentRelativeLayout rootLayout;
    /**
     * -1 sets every bit, so hasPendingBindings reports true until the first executeBindings pass.
     */
    private long dirtyFlags = -1L;

    public AssetAllocationChartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root takes slot 0, and viewsWithIds fills slots 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewsWithIds));
    }

    public void setOverview(@Nullable AssetAllocationOverview overview) {
        // The field is declared by the parent class. Nothing here sets a flag or requests a rebind
        // after it is stored.
        this.assetAllocationOverview = overview;

    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags under the lock is the whole pass, so hasPendingBindings returns
            // false afterwards.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L)
                return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until the rebind that requestRebind
            // schedules has run.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.overview is accepted. Any other id returns false and changes nothing.
        if (BR.overview == variableId) {
            setOverview((AssetAllocationOverview) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private AssetAllocationChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so slot 9
        // comes before slot 11 and slot 10.
        super(bindingComponent, root, 0, (SplitChart) bindings[3], (FrameLayout) bindings[1], (RecyclerView) bindings[2], (RelativeLayout) bindings[4], (ImageView) bindings[9], (TextView) bindings[11]
                , (TextView) bindings[10], (TextView) bindings[12], (ImageView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8]
        );
        // views
        this.rootLayout = (PercentRelativeLayout) bindings[0];
        // Clears the root view's tag once mapBindings has read it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts the binding with a pending rebind, so the first frame runs executeBindings.
        invalidateAll();
    }
}

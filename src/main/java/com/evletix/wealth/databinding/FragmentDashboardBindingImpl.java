/*
 * Concrete dashboard binding that finds views but sets nothing on them. The constructor maps the
 * tree into an 8-slot array, casts each slot into the superclass fields and schedules one bind.
 * executeBindings then only clears the dirty flag, so hasPendingBindings turns false after the
 * first pass.
 */
package com.evletix.wealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.evletix.wealth.ViewIds;
import com.evletix.wealth.my360.databinding.DashboardTilesBinding;

public class FragmentDashboardBindingImpl extends FragmentDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIntArray = new SparseIntArray();

    static {
        sparseIntArray.put(ViewIds.dashboard_tiles_layout, 1);
        sparseIntArray.put(ViewIds.appbar, 2);
        sparseIntArray.put(ViewIds.sbg_tool_bar, 3);
        sparseIntArray.put(ViewIds.relativeLayout, 4);
        sparseIntArray.put(ViewIds.imageView, 5);
        sparseIntArray.put(ViewIds.notification_icon, 6);
        sparseIntArray.put(ViewIds.info_icon, 7);
    }

    private long dirtyFlags;

    public FragmentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the highest slot index, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, sparseIntArray));
    }

    private FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // When slot 1 is null, toolbarBinding stays null. Slot 4, under the relativeLayout id, is
        // cast to ConstraintLayout, so any other view type there fails with ClassCastException.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (AppBarLayout) bindings[2]
                , (bindings[1] != null) ? DashboardTilesBinding.bind((View) bindings[1]) : null
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[7]
                , (AppCompatImageView) bindings[6]
                , (ConstraintLayout) bindings[4]
                , (Toolbar) bindings[3]);
        // Replaced by 0x1 when invalidateAll runs at the end of the constructor.
        dirtyFlags = -1L;
        // Removes the binding tag that marked the root for mapBindings.
        this.dashboardTilesLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no variables or expressions to apply, so clearing the flag is the whole
            // pass.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit this class uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

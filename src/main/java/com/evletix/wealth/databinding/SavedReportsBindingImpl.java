/*
 * Concrete data binding for the saved-reports layout; it extends AbstractReportDeathBinding and
 * has no variables. It maps the root app bar and the toolbar into an array and hands them to the
 * parent. It tracks one dirty bit, which invalidateAll sets and executeBindings clears.
 */
package com.evletix.wealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.evletix.wealth.ViewIds;

public class SavedReportsBindingImpl extends AbstractReportDeathBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so the binding reports pending work until its first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar goes in slot 1. Slot 0 is the root, which is the app bar.
        sViewsWithIds.put(ViewIds.sbg_tool_bar, 1);
    }

    public SavedReportsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, matching indices 0 and 1 cast in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SavedReportsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself is cast to AppBarLayout, so this binding fits only a layout whose root
        // is an app bar.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[0]
                , (View) bindings[1]
        );
        this.appBar.setTag(null);
        // Clears the app bar's tag after mapping; setRootTag then links this binding to the root
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, the pass only clears the pending bit.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds a toolbar layout that has no variables: the constructor maps the app bar root and the
 * toolbar view, hands them to the navigation bar base binding, clears the root's tag and marks the
 * single dirty bit. executeBindings has nothing to update and only clears that bit.
 */
package com.evletix.wealth.my360.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.evletix.wealth.my360.ViewIds;

public class ToolbarBinding extends DefaultNavigationBarBinding {

    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds;

    static {
        SparseIntArray sViewsWithIds = new SparseIntArray();
        viewIds = sViewsWithIds;
        // The toolbar view gets slot 1; slot 0 is the app bar root.
        sViewsWithIds.put(ViewIds.sbg_tool_bar, 1);
    }

    // variables
    private long dirtyFlags = -1;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings true until the next executeBindings.
            dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }

    private ToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] data) {
        super(bindingComponent, root, 0, (AppBarLayout) data[0], (View) data[1]);
        appBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the view registered under sbg_tool_bar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
    }
}

/*
 * Binding for a layout with no variables of its own, whose only bound part is an included
 * navigation bar. The constructor maps the views, takes slot 1 as the included binding and marks
 * everything dirty. executeBindings, hasPendingBindings and invalidateAll each pass through to
 * that included binding, while dirtyFlags only tracks whether a pass is due.
 */
package com.evletix.wealth.my360.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evletix.wealth.my360.LayoutIds;

public class ActivityUpdateProductLabelBinding extends AbstractNavigationBarBinding {
    private static final IncludedLayouts includedLayouts = new IncludedLayouts(2);

    static {
        // Layout 0's include tagged default_navigation_bar lands in view slot 1, which the private
        // constructor casts to DefaultNavigationBarBinding.
        includedLayouts.setIncludes(0, new String[]{"default_navigation_bar"}, new int[]{1}, new int[]{LayoutIds.default_navigation_bar});
    }

    /**
     * Begins with all bits set and is cleared by each executeBindings.
     */
    private long dirtyFlags = -1L;

    public ActivityUpdateProductLabelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, new SparseIntArray()));
    }

    private ActivityUpdateProductLabelBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, (DefaultNavigationBarBinding) b[1]);
        setContainedBinding(navigationAddMydetails);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is reported as not set.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(navigationAddMydetails);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return navigationAddMydetails.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        navigationAddMydetails.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}

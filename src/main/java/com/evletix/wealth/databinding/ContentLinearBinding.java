/*
 * Data-binding class for a layout whose only mapped view is its root LinearLayout, with no
 * variables, observed fields or view-id map. mapBindings fills a one-slot array, and the private
 * constructor keeps slot 0 as mboundView0. mDirtyFlags tracks whether the empty executeBindings
 * still has to run.
 */
package com.evletix.wealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContentLinearBinding extends BaseFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1 marks everything dirty until the first executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ContentLinearBinding(@NonNull final DataBindingComponent bindingComponent,
                                @NonNull final View root) {
        // With viewIdMap null, only the tagged root is found, so one slot is enough.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings for later, leaving hasPendingBindings true until it runs.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, so callers see every variable as accepted even though none is
        // stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable final Object object, int fieldId) {
        return false;
    }

    private ContentLinearBinding(@NonNull final DataBindingComponent bindingComponent,
                                 @NonNull final View root,
                                 @NonNull final Object[] bindings) {
        super(bindingComponent, root, 0);
        mboundView0 = (LinearLayout) bindings[0];
        // Removes the binding tag from the root view now that mapBindings has read it.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        includedLayouts = null;
        viewIdMap = null;
    }
}

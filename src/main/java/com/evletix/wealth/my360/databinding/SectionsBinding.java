/*
 * Binds a RelativeLayout root whose header, body and footer TextViews are found through
 * viewsWithIds and passed to the parent constructor. It declares no variables. setVariable returns
 * true for any id without storing anything, and executeBindings only clears the flags, so the
 * views are never written here.
 */
package com.evletix.wealth.my360.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evletix.wealth.my360.ViewIds;

public class SectionsBinding extends SectionsBindingImpl {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots read by the private constructor, which passes them in the order 2, 3, 1. A change
        // here needs the casts there changed as well.
        viewsWithIds.put(ViewIds.header_view, 1);
        viewsWithIds.put(ViewIds.body, 2);
        viewsWithIds.put(ViewIds.footer, 3);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * -1 sets every bit, so the binding reports pending work until its first pass.
     */
    private long dirtyFlags = -1L;

    public SectionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0 plus the three TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
            // Any nonzero value keeps hasPendingBindings true until the scheduled pass clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for every id, including ids the layout does not use, and the value is
        // ignored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private SectionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        // views
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

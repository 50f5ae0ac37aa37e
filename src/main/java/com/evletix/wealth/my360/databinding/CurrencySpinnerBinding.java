/*
 * Binds a spinner card layout that has no bindable variables, so its dirty flag only tracks
 * whether a bind is still owed. The public constructor maps four views into an array by slot and
 * passes them to the private constructor, which hands them to the base card binding, clears the
 * container's tag, tags the root and marks everything dirty.
 */
package com.evletix.wealth.my360.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.evletix.wealth.my360.ViewIds;

public class CurrencySpinnerBinding extends SpinnerCardBinding {

    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds;

    static {
        // Each entry maps a view id to its slot in the array built by mapBindings; slot 0 is the
        // container, so these fill slots 1 to 3.
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.imageView, 1);
        viewIds.put(ViewIds.my360_dashboard_info_icon, 2);
        viewIds.put(ViewIds.currency_spinner, 3);
    }

    /**
     * Starting at -1 makes hasPendingBindings report true before the first bind.
     */
    private long dirtyFlags = -1L;

    public CurrencySpinnerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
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
            // Bit 1 is the only flag; hasPendingBindings stays true until executeBindings clears
            // it.
            dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything.
        return true;
    }

    private CurrencySpinnerBinding(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] data) {
        super(bindingComponent, root, 0, (Spinner) data[3], (RelativeLayout) data[0], (AppCompatImageView) data[1], (AppCompatImageView) data[2]);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

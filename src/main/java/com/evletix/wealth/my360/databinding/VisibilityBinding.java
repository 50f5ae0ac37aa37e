/*
 * Shows or hides a single `FrameLayout` container from a boolean. `setVisible` stores the flag in
 * the inherited `enabled` field, marks bit 0x1 and requests a rebind. `executeBindings` then maps
 * true to `View.VISIBLE` and false to `View.GONE`. A full invalidate (bit 0x2) also reapplies the
 * visibility, and the constructor triggers one.
 */
package com.evletix.wealth.my360.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evletix.wealth.my360.BR;

public class VisibilityBinding extends com.evletix.wealth.my360.databinding.FrameContainerBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with all bits set, but the constructor's `invalidateAll` replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * The value is written to `enabled`, which is the field `executeBindings` reads. Bit 0x1 marks
     * it dirty.
     */
    public void setVisible(boolean visible) {
        this.enabled = visible;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.v);
        super.requestRebind();
    }

    public VisibilityBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, the root `FrameLayout`, which becomes `container`.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private VisibilityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Read once after the flags are taken, so this pass uses a single consistent value.
        boolean enabled = this.enabled;
        int comSbgWealthMy360ViewsGoneEnabledImplVISIBLEInvisible = 0;

        // Mask 0x3 is the visibility bit 0x1 plus the full-invalidate bit 0x2. Either one
        // recomputes and applies the visibility.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if (enabled) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // For example, `setVisible(true)` sets 0x1, and the next pass makes the container
            // `VISIBLE`.
            if (enabled) {
                comSbgWealthMy360ViewsGoneEnabledImplVISIBLEInvisible = View.VISIBLE;
            } else {
                // View.GONE, so a hidden container takes no layout space.
                comSbgWealthMy360ViewsGoneEnabledImplVISIBLEInvisible = View.GONE;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            container.setVisibility(comSbgWealthMy360ViewsGoneEnabledImplVISIBLEInvisible);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it in, which replaces pending bits. The mask 0x3
                // still covers it.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.v == variableId) {
            // The cast unboxes a `Boolean`, so a null variable throws `NullPointerException`. Any
            // other ID returns false.
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

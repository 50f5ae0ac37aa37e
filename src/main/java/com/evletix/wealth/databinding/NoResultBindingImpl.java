/*
 * Concrete data binding for the no-result layout; it drives the container's visibility from one
 * boolean variable. setVisible stores the value, sets dirty bit 0x1, notifies listeners of
 * property 18 and requests a rebind. invalidateAll sets bit 0x2 instead. executeBindings takes and
 * clears the bits under the lock. If either bit was set, it makes the container GONE when visible
 * is true and VISIBLE when it is false.
 */
package com.evletix.wealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evletix.wealth.ViewIds;

public class NoResultBindingImpl extends AbstractNoResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root container, so only the icon and the title need id lookups.
        sViewsWithIds.put(ViewIds.no_result_icon, 1);
        sViewsWithIds.put(ViewIds.title, 2);
    }

    public NoResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the icon and the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NoResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // Clears the root's tag after mapping, and setRootTag then attaches this binding to the
        // root view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. executeBindings tests 0x1 and 0x2 together through the 0x3
            // mask, so either bit triggers the same full refresh.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 18 is this class's id for the visible property; any other id returns false. Passing null
        // for id 18 throws NullPointerException when the cast unboxes it.
        if (18 == variableId) {
            setVisible((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVisible(boolean Visible) {
        // The value is stored before the bit is marked dirty, so the next pass reads the new
        // value.
        this.mVisible = Visible;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers first, then requestRebind schedules the pass that actually changes
        // the visibility.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the bits under the lock means a setVisible that arrives during the
        // pass sets fresh bits instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean visible = mVisible;
        int androidxDatabindingViewDataBindingSafeUnboxVisibleViewGONEViewVISIBLE = 0;

        // Example: setVisible(true) leaves dirtyFlags at 0x1. Since 0x1 & 0x3 is nonzero, the
        // container becomes GONE. With false it becomes VISIBLE, so the flag set to true hides the
        // view.
        if ((dirtyFlags & 0x3L) != 0) {
                // read visible ? View.GONE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxVisibleViewGONEViewVISIBLE = (visible) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Uses the same mask as the computation above, so the container is updated exactly when a
        // new value was computed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.container.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVisibleViewGONEViewVISIBLE);
        }
    }
}

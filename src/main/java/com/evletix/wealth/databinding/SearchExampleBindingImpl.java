/*
 * Concrete data binding for a search example row that shows its container only when an Integer
 * value is zero. setValue stores the value, sets dirty bit 0x1, notifies property 62 and requests
 * a rebind; invalidateAll sets bit 0x2. executeBindings snapshots and clears the bits under the
 * lock. When either bit is set, it unboxes the value, reading null as 0, and makes the container
 * VISIBLE for zero and GONE otherwise.
 */
package com.evletix.wealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evletix.wealth.ViewIds;

public class SearchExampleBindingImpl extends AbstractSearchExampleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title goes in slot 1 and the description in slot 2; slot 0 is the root container.
        sViewsWithIds.put(ViewIds.search_example_title, 1);
        sViewsWithIds.put(ViewIds.search_example_description, 2);
    }

    public SearchExampleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the title and the description.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SearchExampleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects container, description, title in that order, so slot 2 is passed
        // before slot 1.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full refresh; executeBindings checks it together with 0x1.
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
        // 62 is this class's id for the value property, and any other id returns false. A
        // non-Integer argument for id 62 throws ClassCastException.
        if (62 == variableId) {
            setValue((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setValue(@Nullable Integer Value) {
        // The value is stored before the bit is marked dirty, so the next pass reads the new
        // value.
        this.mValue = Value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock keeps a setValue that arrives during the pass
        // from being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer value = mValue;
        boolean valueValueInt0_0_1ValueInt0 = false;
        int androidxDatabindingViewDataBindingSafeUnboxValueViewVISIBLEViewGONE = 0;

        // Null counts as 0, so setValue(null) and setValue(0) both show the container, while
        // setValue(3) tests 3 == 0, gets false, and hides it.
        if ((dirtyFlags & 0x3L) != 0) {
            // read value == 0
            valueValueInt0_0_1ValueInt0 = (value != null ? value.intValue() : 0) == 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(valueValueInt0_0_1ValueInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read value == 0 ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxValueViewVISIBLEViewGONE = (valueValueInt0_0_1ValueInt0) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Applied under the same mask, so a pass with no dirty bits leaves the visibility
        // untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.container.setVisibility(androidxDatabindingViewDataBindingSafeUnboxValueViewVISIBLEViewGONE);
        }
    }
}

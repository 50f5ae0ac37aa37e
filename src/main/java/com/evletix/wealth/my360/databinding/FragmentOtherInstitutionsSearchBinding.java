/*
 * Data binding for the other-institutions search screen. mapBindings fills seven slots from the id
 * table, and the constructor casts the six view slots into the base class. Two variables, loading
 * and the refresh listener, drive the refresh layout: each setter stores its value, marks a dirty
 * bit and requests a rebind. executeBindings then applies only the parts whose bit, or the
 * full-rebind bit 0x4, is set. setSpinnerPosition only stores its value and marks nothing.
 */
package com.evletix.wealth.my360.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evletix.wealth.my360.BR;
import com.evletix.wealth.my360.R;
import com.google.android.material.appbar.AppBarLayout;

/** Binds fragment_other_institutions_search: the refresh layout follows loading and the refresh listener. */
public class FragmentOtherInstitutionsSearchBinding extends AbstractOtherInstitutionsSearchBinding {
    /**
     * Maps each view id to slots 1 to 6, and the constructor reads the same indices when it casts
     * the views.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.appbar, 1);
        viewIdMap.put(R.id.emptyText, 2);
        viewIdMap.put(R.id.refreshLayout, 3);
        viewIdMap.put(R.id.toolbar, 4);
        viewIdMap.put(R.id.otherInstitutionsSearch, 5);
        viewIdMap.put(R.id.resultsList, 6);
    }

    /**
     * Dirty bits are 0x1 for loading, 0x2 for the refresh listener and 0x4 for a full rebind.
     */
    private long dirtyFlags = -1L;

    public FragmentOtherInstitutionsSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private FragmentOtherInstitutionsSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (TextView) bindings[2],
                (SwipeRefreshLayout) bindings[3], (Toolbar) bindings[4], (SearchView) bindings[5],
                (RecyclerView) bindings[6]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLoading(@Nullable Boolean loading) {
        mLoading = loading;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        requestRebind();
    }

    @Override
    public void setRefreshListener(@Nullable SwipeRefreshLayout.OnRefreshListener refreshListener) {
        mRefreshListener = refreshListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.refreshListener);
        requestRebind();
    }

    @Override
    public void setSpinnerPosition(@Nullable Integer spinnerPosition) {
        mSpinnerPosition = spinnerPosition;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only loading and refreshListener are handled here, and any other id returns false.
        if (BR.loading == variableId) {
            setLoading((Boolean) variable);
        } else if (BR.refreshListener == variableId) {
            setRefreshListener((SwipeRefreshLayout.OnRefreshListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // marks bits for the next one.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // 0x5 means loading changed or a full rebind. Boolean.TRUE.equals turns a null loading
        // into false, so a null value gives setRefreshing(false).
        if ((flags & 0x5L) != 0) {
            refreshLayout.setRefreshing(Boolean.TRUE.equals(mLoading));
        }
        // 0x6 means the listener changed or a full rebind, and a null listener is passed to the
        // layout as it is.
        if ((flags & 0x6L) != 0) {
            refreshLayout.setOnRefreshListener(mRefreshListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock the setters use when they mark bits.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits instead of adding to them, since 0x4 alone makes executeBindings
            // apply both values.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}

/*
 * Binds a bottom-navigation host layout through the data-binding framework and has no bound
 * variables. The public constructor runs mapBindings over the root to fill an array of views. The
 * private constructor passes three of those views up to FragmentHostBinding: the root
 * RelativeLayout, the included bottom navigation, and the fragment container. mDirtyFlags is the
 * only state. invalidateAll sets it and schedules a rebind, and executeBindings clears it without
 * touching any view.
 */
package com.evletix.wealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.evletix.wealth.ViewIds;

public class BottomNavFragmentBinding extends FragmentHostBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public BottomNavFragmentBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The count 3 sizes the array. Slot 0 holds the tagged root, and viewIdMap routes the two
        // ids to slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag, since there is no variable or observable to push into the
            // views.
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
        // requestRebind schedules executeBindings instead of running it here, so the flag stays 1
        // until that pass resets it to 0.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled, but keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered (the count passed to super is 0), so no change ever
        // triggers a rebind here.
        return false;
    }

    private BottomNavFragmentBinding(@NonNull final DataBindingComponent bindingComponent,
                                     @NonNull final View root,
                                     @NonNull final Object[] bindings) {
        // If mapBindings left slot 1 empty, bottomNavigationLayout is passed as null rather than
        // failing.
        super(
                bindingComponent,
                root,
                0,
                /* rootLayout= */ (RelativeLayout) bindings[0],
                /* bottomNavigationLayout= */ bindings[1] != null ?
                        BottomNavigationBinding.bind((View) bindings[1]) :
                        null,
                /* fragmentContainerView= */ (FragmentContainerView) bindings[2]);
        // Clears the tag that mapBindings used to find the root, and setRootTag then records this
        // binding on the root view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Keys are view ids and values are slots in the mapBindings array; slot 0 stays reserved
        // for the root.
        viewIdMap.put(ViewIds.bottom_navigation_view, 1);
        viewIdMap.put(ViewIds.fragment_container_view, 2);
    }
}

/*
 * Binds a RelativeLayout that wraps the included default navigation bar, and relays binding work
 * to that inner binding. The constructor maps the two-slot view array, registers the inner binding
 * and marks everything dirty. After that, onFieldChange sets a local dirty bit when the inner
 * binding reports a change, and executeBindings clears the bits and runs the inner binding's
 * pending work. hasPendingBindings, invalidateAll and setLifecycleOwner each also reach into the
 * inner binding, so both stay in step.
 */
package com.evletix.wealth.my360.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evletix.wealth.my360.BR;
import com.evletix.wealth.my360.R;

public class NavigationBarContainerBinding extends ToolbarHostBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Two view slots: slot 0 is the RelativeLayout root and slot 1 is the navigation bar
        // included at layout position 0 with its own layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
                new String[]{"default_navigation_bar"},
                new int[]{1},
                new int[]{R.layout.default_navigation_bar});
        // No views are looked up by id; both slots come from tags and the include entry.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout navBarLayout;

    public NavigationBarContainerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    /**
     * Only the id BR._all marks this binding dirty; any other property id of the inner binding
     * returns false and is left to that binding.
     */
    private boolean onNavChange(DefaultNavigationBarBinding nav, int id) {
        if (id == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the inner binding's work synchronously, so its views are up to date when this pass
        // returns.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The result is also true when only the inner navigation bar has work queued.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Declares no variables of its own, yet reports true for every id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNavChange((DefaultNavigationBarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    private NavigationBarContainerBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // One local field: slot 0 watches the inner navigation bar binding, which onFieldChange
        // routes to onNavChange.
        super(bindingComponent, root, 1
                , (DefaultNavigationBarBinding) bindings[1]
        );
        this.navBarLayout = (RelativeLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate the view.
        this.navBarLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }
}

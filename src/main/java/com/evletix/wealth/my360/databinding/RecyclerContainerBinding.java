/*
 * Binds a RelativeLayout that includes a default navigation bar layout and holds a RecyclerView,
 * and declares no variables of its own. The constructor maps the views into a three-slot array,
 * with slot 1 filled by the included layout's binding and slot 2 by the recycler. It then
 * registers the included binding as a child. Invalidation, pending-binding checks, rebinding and
 * the lifecycle owner are all passed down to that child, and property changes on the child are
 * watched as local field 0.
 */
package com.evletix.wealth.my360.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class RecyclerContainerBinding extends ListSelectionFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    @Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        // Declares that root slot 0 contains one include, placed in slot 1 and inflated from the
        // default navigation bar layout.
        includes.setIncludes(0, new String[]{"default_navigation_bar"}, new int[] {1}, new int[] { com.evletix.wealth.my360.LayoutIds.default_navigation_bar});
        viewIds.put(com.evletix.wealth.my360.ViewIds.recycler, 2);
    }
    private final android.widget.RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    public RecyclerContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    private RecyclerContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for watching the included toolbar binding,
        // which onFieldChange routes below.
        super(bindingComponent, root, 1
            , (com.evletix.wealth.my360.databinding.DefaultNavigationBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the included binding as a child, so a rebind it requests is routed through
        // this binding.
        setContainedBinding(this.toolbarContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Cascades so the included bar is also rebound in full.
        toolbarContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the child counts as pending here even when this binding's own flags
        // are clear.
        if (toolbarContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return handleFieldChange((com.evletix.wealth.my360.databinding.DefaultNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean handleFieldChange(com.evletix.wealth.my360.databinding.DefaultNavigationBarBinding toolbarContainer, int fieldId) {
        // Only a change to the navigationBar property marks the binding dirty. Other property ids
        // are reported as not handled.
        if (fieldId == com.evletix.wealth.my360.BR.navigationBar) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass as this binding's own.
        executeBindingsOn(toolbarContainer);
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included bar observes the same lifecycle as its parent.
        this.toolbarContainer.setLifecycleOwner(lifecycleOwner);
    }
}

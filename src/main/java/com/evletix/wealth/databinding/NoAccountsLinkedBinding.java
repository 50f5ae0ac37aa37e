/*
 * Binding for a layout with a LinearLayout root, an included navigation bar layout and five
 * further views; it has no variables of its own. Its main work is to keep the included navigation
 * bar binding in step: invalidation, pending-binding checks, the lifecycle owner and binding
 * execution are all forwarded to it. Changes reported by the included binding mark this binding
 * dirty so it is rebound.
 */
package com.evletix.wealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class NoAccountsLinkedBinding extends ConstraintLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 is set when the navigation bar reports a change and bit 0x2 by invalidateAll; the
     * initial -1 marks every bit dirty.
     */
    private long mDirtyFlags = -1L;

    static {
        // Sized for all seven slots; the include entry says the view in slot 0 contains the
        // navigation bar layout, whose binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
                0,
                new String[]{"default_navigation_bar"},
                new int[]{1},
                new int[]{com.evletix.wealth.my360.LayoutIds.default_navigation_bar});
        // Maps the remaining view ids to slots 2 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evletix.wealth.ViewIds.no_accounts_linked, 2);
        sViewsWithIds.put(com.evletix.wealth.ViewIds.no_result_arrow, 3);
        sViewsWithIds.put(com.evletix.wealth.ViewIds.no_result_icon, 4);
        sViewsWithIds.put(com.evletix.wealth.ViewIds.title, 5);
        sViewsWithIds.put(com.evletix.wealth.ViewIds.sub_title, 6);
    }

    public NoAccountsLinkedBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private NoAccountsLinkedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 lets the included binding be observed as local field 0, which
        // onFieldChange matches.
        super(bindingComponent, root, 1
                , (com.evletix.wealth.my360.databinding.DefaultNavigationBarBinding) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        // Registers the included binding as contained in this one, so its changes reach
        // onFieldChange.
        setContainedBinding(this.includedBinding);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as set, although nothing is stored.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // The included binding is invalidated as well, so both rebind together.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included one still has work.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included binding so both observe one lifecycle.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onNavigationBarChange((com.evletix.wealth.my360.databinding.DefaultNavigationBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onNavigationBarChange(com.evletix.wealth.my360.databinding.DefaultNavigationBarBinding NavigationBar, int fieldId) {
        // Only field id 0 marks this binding dirty; any other field id is ignored and reported as
        // unhandled.
        if (fieldId == 0) {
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
            // Nothing of its own is bound, so clearing the flags and running the included binding
            // is all the work.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includedBinding);
    }
}

/*
 * Concrete subclass of SecurityPinHelpBinding for a layout with a RelativeLayout root and five
 * identified views, which it hands to the parent's fields. It has no variables or expressions and
 * keeps one dirty bit for the framework's rebind bookkeeping.
 */
package com.evletix.wealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SecurityPinHeaderBinding extends SecurityPinHelpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps view ids to slots 1 to 5; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evletix.wealth.ViewIds.security_pin_header, 1);
        sViewsWithIds.put(com.evletix.wealth.ViewIds.security_header_description, 2);
        sViewsWithIds.put(com.evletix.wealth.ViewIds.contact_number_container, 3);
        sViewsWithIds.put(com.evletix.wealth.ViewIds.security_pin_help_phone_icon, 4);
        sViewsWithIds.put(com.evletix.wealth.ViewIds.security_pin_help_contact_number, 5);
    }

    public SecurityPinHeaderBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Six slots in all: the root plus the five mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SecurityPinHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order: slot 3 (contact_number_container) becomes
        // contactNumberContainer, and slot 1 (security_pin_header) becomes headerTitle.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (AppCompatImageView) bindings[4]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as set without anything being stored.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Starts at -1, becomes 1 after invalidateAll and 0 after executeBindings.
            mDirtyFlags = 1;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to apply; clearing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }
}

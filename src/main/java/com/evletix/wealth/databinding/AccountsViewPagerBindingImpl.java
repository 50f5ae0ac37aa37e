/*
 * Concrete data binding for the accounts view-pager layout; it has no bindable variables. It maps
 * the inflated views into an indexed array, passes them to the abstract parent, and keeps a single
 * dirty bit. That bit is set on creation and cleared when bindings run. Because nothing is bound,
 * executing bindings does nothing except reset the bit.
 */
package com.evletix.wealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.evletix.wealth.ViewIds;
import com.evletix.wealth.my360.products.view.pager.WealthViewPager;

public class AccountsViewPagerBindingImpl extends AbstractAccountsViewPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll and
     * executeBindings have both run.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1 are not listed here; the
        // root and the app bar fill them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.sbg_tool_bar, 2);
        sViewsWithIds.put(ViewIds.navigation, 3);
        sViewsWithIds.put(ViewIds.tab_layout, 4);
        sViewsWithIds.put(ViewIds.view_pager, 5);
    }

    public AccountsViewPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, matching indices 0 to 5 read by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AccountsViewPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable fields are tracked. Slot 2, found by
        // sbg_tool_bar, becomes divider; slot 3, found by navigation, becomes container.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (FrameLayout) bindings[3]
                , (View) bindings[2]
                , (TabLayout) bindings[4]
                , (WealthViewPager) bindings[5]
        );
        // Replaces the app bar's tag with a layout tag string once mapping has finished.
        this.appBar.setTag("layout/default_navigation_bar_0");
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then stores this binding on the root
        // view so it can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one bit exists, so invalidation sets exactly that bit before scheduling a
            // rebind.
            mDirtyFlags = 0x1L;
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the entire binding pass; after it, hasPendingBindings returns
        // false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

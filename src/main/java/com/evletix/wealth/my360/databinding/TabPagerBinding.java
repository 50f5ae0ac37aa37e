/*
 * Concrete binding for a tab-pager layout, extending FragmentAccountsBinding. mapBindings puts the
 * root LinearLayout in slot 0, the TabLayout in slot 1 and the WealthViewPager in slot 2, and the
 * private constructor hands slots 1 and 2 to the superclass. There are no variables and no
 * observed fields, so executeBindings only clears the dirty flag.
 */
package com.evletix.wealth.my360.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evletix.wealth.my360.ViewIds;

public class TabPagerBinding extends FragmentAccountsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.tab_layout, 1);
        viewIdMap.put(ViewIds.view_pager, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Begins at -1 and is set to 1 by the constructor's invalidateAll. It returns to 0 after the
     * next executeBindings, which is when hasPendingBindings starts returning false.
     */
    private long dirtyFlags = -1L;

    public TabPagerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the slot count: the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object viewModel, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private TabPagerBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, view, 0
                , (com.google.android.material.tabs.TabLayout) objects[1]
                , (com.evletix.wealth.my360.products.view.pager.WealthViewPager) objects[2]
        );
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(view);

        invalidateAll();
    }
}

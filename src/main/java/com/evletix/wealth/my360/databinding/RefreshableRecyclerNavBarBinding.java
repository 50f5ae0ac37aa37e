/*
 * Implements FragmentCurrencySelectionBinding for a root layout that includes a default navigation
 * bar above a swipe layout wrapping a recycler list. It binds two variables: refreshing and the
 * refresh listener. Setters raise their dirty bit and request a rebind; executeBindings pushes the
 * changed values to swipeRefresh and then runs the navigation bar's own pass. The navigation bar
 * binding is also observed as local field 0, so a whole-object change in it marks this binding
 * dirty and triggers a rebind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evletix.wealth.my360.BR;
import com.evletix.wealth.my360.LayoutIds;
import com.evletix.wealth.my360.ViewIds;

public class RefreshableRecyclerNavBarBinding extends FragmentCurrencySelectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: the root at slot 0 includes default_navigation_bar, whose binding fills slot
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"default_navigation_bar"},
                new int[]{2},
                new int[]{LayoutIds.default_navigation_bar});
        sViewsWithIds = new SparseIntArray();
        // The recycler has an id but no expression, so it is found by id and placed in slot 3.
        sViewsWithIds.put(ViewIds.recycler, 3);
    }

    private final RelativeLayout mboundView0;

    /**
     * Bits: 0x1 navigation bar changed, 0x2 refreshing, 0x4 refresh listener, 0x8 full invalidate.
     * -1 keeps everything dirty until the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;

    public RefreshableRecyclerNavBarBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Only a whole-object change (BR.all) of the navigation bar marks it dirty. Returning true
     * asks for a rebind.
     */
    private boolean onChangeNavigationBar(DefaultNavigationBarBinding NavigationBar, int fieldId) {
        // Example: a change reported with fieldId BR.all sets bit 0x1 and returns true; a change
        // reported for any single property returns false.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setRefreshing(@Nullable Boolean Refreshing) {
        this.mRefreshing = Refreshing;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.refreshing);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean localRefreshing = mRefreshing;
        SwipeRefreshLayout.OnRefreshListener localRefreshListener = mRefreshListener;
        boolean androidxDatabindingViewDataBindingSafeUnboxLocalRefreshing = false;

        // 0xa is refreshing (0x2) or full invalidate (0x8); safeUnbox maps a null value to false.
        if ((dirtyFlags & 0xaL) != 0) {

                androidxDatabindingViewDataBindingSafeUnboxLocalRefreshing = ViewDataBinding.safeUnbox(localRefreshing);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.swipeRefresh.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxLocalRefreshing);
        }
        // 0xc is the listener bit (0x4) or full invalidate (0x8). The listener is passed as
        // stored, so null clears it.
        if ((dirtyFlags & 0xcL) != 0) {

            this.swipeRefresh.setOnRefreshListener(localRefreshListener);
        }
        // Runs on every pass whatever the bits. Bit 0x1 has no branch above, so a navigation bar
        // change leads only to this call.
        executeBindingsOn(navigationBar);
    }

    @Override
    public void setOnRefreshListener(@Nullable SwipeRefreshLayout.OnRefreshListener RefreshListener) {
        this.mRefreshListener = RefreshListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.refreshListener);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work in the navigation bar, since its pass is run from here.
        if (navigationBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any set bits with the full-invalidate bit and invalidates the
                // navigation bar too, so both re-apply everything.
                mDirtyFlags = 0x8L;
        }
        navigationBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the navigation bar, registered by the field count of 1 passed
                // to the super constructor; other ids return false.
                return onChangeNavigationBar((com.evletix.wealth.my360.databinding.DefaultNavigationBarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included navigation bar uses the same lifecycle owner.
        navigationBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.refreshing == variableId) {
            setRefreshing((java.lang.Boolean) variable);
        }
        else if (BR.refreshListener == variableId) {
            // A value that is not an OnRefreshListener fails the cast with ClassCastException;
            // unknown ids return false.
            setOnRefreshListener((SwipeRefreshLayout.OnRefreshListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private RefreshableRecyclerNavBarBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root, Object[] bindings) {
        // Slot 2 becomes the navigation bar, slot 1 swipeRefresh and slot 3 the recycler.
        super(bindingComponent, root, 1
                , (com.evletix.wealth.my360.databinding.DefaultNavigationBarBinding) bindings[2]
                , (SwipeRefreshLayout) bindings[1]
                , (RecyclerView) bindings[3]
                );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included navigation bar as a child binding of this one.
        setContainedBinding(this.navigationBar);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

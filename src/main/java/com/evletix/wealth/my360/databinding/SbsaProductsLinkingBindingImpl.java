/*
 * Binds the products-linking screen: a swipe-to-refresh layout whose refresh gesture calls the
 * view model's refresh and whose spinner follows the loading flag, plus an included navigation bar
 * binding. Setters mark dirty bits under a lock and request a rebind. executeBindings applies only
 * the parts whose bits are set, then always runs the navigation bar's own pending bindings.
 * Invalidation, pending-binding checks and lifecycle owner changes are all passed on to the
 * included bar, so both rebind together.
 */
package com.evletix.wealth.my360.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evletix.wealth.my360.BR;

public class SbsaProductsLinkingBindingImpl extends SbsaProductsLinkingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in total; slot 0, the root, includes the default_navigation_bar layout, whose
        // binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"default_navigation_bar"},
            new int[] {2},
            new int[] {com.evletix.wealth.my360.LayoutIds.default_navigation_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evletix.wealth.my360.ViewIds.sbsa_products_recycler, 3);
        sViewsWithIds.put(com.evletix.wealth.my360.ViewIds.sbsa_product_info, 4);
        sViewsWithIds.put(com.evletix.wealth.my360.ViewIds.sbsa_product_info_img, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout root;
    private SbsaProductsLinkingBindingImpl.SbsaRefreshListener mVmremoveAcpOnRefreshLiRemoveAcpOnRe;

    public SbsaProductsLinkingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot order: 0 root, 1 refresh layout, 2 navigation bar, 3 recycler, 4 info layout, 5
        // info image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SbsaProductsLinkingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is watched: the included navigation bar binding, as local field 0.
        super(bindingComponent, root, 1
            , (com.evletix.wealth.my360.databinding.DefaultNavigationBarBinding) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        // Marks the included bar as contained in this binding, so its rebind requests go through
        // this one.
        setContainedBinding(this.navigationBar);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and falls inside both masks used in executeBindings,
                // 0xc and 0xa.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the included bar too, or its views would stay stale after a full refresh.
        navigationBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bar counts as pending here, since executeBindings runs it.
        if (navigationBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loading == variableId) {
            // The value must be a non-null Boolean, because the cast unboxes it.
            setLoading((boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.evletix.wealth.my360.products.standardbankgroup.viewmodel.SbsaProductsLinkingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // Bit 0x2 reapplies only the refreshing state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.evletix.wealth.my360.products.standardbankgroup.viewmodel.SbsaProductsLinkingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 rebuilds only the refresh listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the navigation bar binding; changes reported for any other
                // local field are ignored.
                return onChangeViewModel((com.evletix.wealth.my360.databinding.DefaultNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.evletix.wealth.my360.databinding.DefaultNavigationBarBinding ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1, though executeBindings processes the
        // bar on every pass anyway.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included bar observes with the same lifecycle as this
        // screen.
        navigationBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a change made during this pass stays marked
            // for the next one.
            mDirtyFlags = 0;
        }
        boolean loading = mLoading;
        com.evletix.wealth.my360.products.standardbankgroup.viewmodel.SbsaProductsLinkingViewModel viewModel = mViewModel;
        SbsaRefreshListener remookOnRef = null;
        // 0xc covers viewModel (0x4) and full refresh (0x8). Example: setViewModel(null) gives
        // 0x4, the null check skips listener setup, and setOnRefreshListener(null) below removes
        // the old listener.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                // reuse one listener instance, rebound to the current view model
                remookOnRef = mVmremoveAcpOnRefreshLiRemoveAcpOnRe;
                // The first non-null view model creates the listener; later passes only swap its
                // target.
                if (mVmremoveAcpOnRefreshLiRemoveAcpOnRe == null) {
                    remookOnRef = new SbsaRefreshListener();
                    mVmremoveAcpOnRefreshLiRemoveAcpOnRe = remookOnRef;
                }
                // withViewModel returns this for a non-null model, so remookOnRef stays the cached
                // instance.
                remookOnRef = remookOnRef.withViewModel(viewModel);
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            this.refreshLayout.setOnRefreshListener(remookOnRef);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa covers loading (0x2) and full refresh (0x8), so the spinner matches mLoading
            // after every full refresh.
            this.refreshLayout.setRefreshing(loading);
        }
        // Runs on every pass, after this screen's own views are updated.
        executeBindingsOn(navigationBar);
    }
    // Listener Stub Implementations
    public static class SbsaRefreshListener implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
        private com.evletix.wealth.my360.products.standardbankgroup.viewmodel.SbsaProductsLinkingViewModel value;
        @Override
        public void onRefresh() {
            this.value.refresh();
        }
        public SbsaRefreshListener withViewModel(com.evletix.wealth.my360.products.standardbankgroup.viewmodel.SbsaProductsLinkingViewModel value) {
            this.value = value;
            // Returning null for a null model lets a caller clear the refresh listener through the
            // same call.
            return value == null ? null : this;
        }}
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): navigationBar
        flag 1 (0x2L): loading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

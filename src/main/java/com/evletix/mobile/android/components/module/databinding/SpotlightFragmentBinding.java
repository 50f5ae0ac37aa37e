/*
 * Binds the spotlight screen layout, which includes view_spotlight_content_layout inside the
 * collapsing toolbar and passes the other mapped views to the superclass. Invalidation,
 * pending-binding checks, the lifecycle owner and each binding pass are handed down to the
 * included spotlightContent binding. mDirtyFlags here records only invalidate-all and changes
 * reported by that child, and executeBindings clears it before running the child's bindings.
 */
package com.evletix.mobile.android.components.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evletix.mobile.android.components.module.BindingIds;
import com.evletix.mobile.android.components.module.LayoutIds;
import com.evletix.mobile.android.components.module.ViewIds;

/**
 * Hosts the spotlight screen and owns the included spotlightContent binding. It has no variables
 * of its own, so every pass just forwards to that child.
 */
public class SpotlightFragmentBinding extends SpotlightCoordinatorLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include sits in the view at index 1, the collapsing toolbar, and its root takes
        // index 4 of the eleven-slot array.
        sIncludes.setIncludes(1
            , new String[] {"view_spotlight_content_layout"}
            , new int[] {4}
            , new int[] {LayoutIds.view_spotlight_content_layout});
        sViewsWithIds = new SparseIntArray();
        // Seven views are found by ID into slots 3 and 5 to 10; slots 0 to 2 are filled from
        // binding tags.
        sViewsWithIds.put(ViewIds.spotlight_progress_view, 3);
        sViewsWithIds.put(ViewIds.spotlight_app_bar_layout, 5);
        sViewsWithIds.put(ViewIds.swipe_to_refresh, 6);
        sViewsWithIds.put(ViewIds.overview_banner_container, 7);
        sViewsWithIds.put(ViewIds.overview_banner_ad, 8);
        sViewsWithIds.put(ViewIds.spotlight_recycler_view, 9);
        sViewsWithIds.put(ViewIds.spotlight_footer_container, 10);
    }
    // views
    @NonNull
    private final CoordinatorLayout coordinatorRoot;
    @NonNull
    private final LinearLayout overviewContainer2;

    public SpotlightFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SpotlightFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, 0, which is the child binding linked by setContainedBinding below.
        super(bindingComponent, root, 1
            , (ComposeView) bindings[8]
            , (FrameLayout) bindings[7]
            , (AppBarLayout) bindings[5]
            , (CollapsingToolbarLayout) bindings[1]
            , (SpotlightContentBinding) bindings[4]
            , (LinearLayout) bindings[10]
            , (View) bindings[3]
            , (RecyclerView) bindings[9]
            , (SwipeRefreshLayout) bindings[6]
        );
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.overviewContainer2 = (LinearLayout) bindings[2];
        this.overviewContainer2.setTag(null);
        this.collapsingToolbar.setTag(null);
        // Links the child so its changes come back through onFieldChange as slot 0.
        setContainedBinding(this.spotlightContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so both bindings rebind on their next pass.
        spotlightContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the own-flag check is locked; the child is asked afterwards, outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (spotlightContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner.
        spotlightContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((SpotlightContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderChanged(SpotlightContentBinding Spotlight_content, int fieldId) {
        // Only BindingIds.ALL from the child sets 0x1; other field ids return false.
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, since no view here depends on them;
            // executeBindingsOn runs whatever the child has pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(spotlightContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: spotlightContent
        0x2L: invalidate all
    */
}

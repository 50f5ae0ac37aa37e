/*
 * Binds a list screen: a swipe-to-refresh container around a list, plus an included error screen
 * and an included guideline text. Four values (a refreshing flag, a state number, a
 * refresh-enabled flag and a refreshable view model) drive both this layout's views and the two
 * included bindings. Each setter sets a dirty bit and requests a rebind. executeBindings applies
 * the changes, hands values to the children, then runs the children's pending bindings in the same
 * pass. invalidateAll, hasPendingBindings and setLifecycleOwner also reach the children so they
 * stay in step with this binding.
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

public class FragmentOverviewBinding extends ComponentListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The container in slot 2 includes the error screen layout as slot 4 and the no-results
        // layout as slot 5 of a six-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2,
                new String[]{"my360_default_error_screen", "default_no_results_screen"},
                new int[]{4, 5},
                new int[]{R.layout.my360_default_error_screen, R.layout.default_no_results_screen});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView2;
    @Nullable
    private final DefaultErrorScreenBinding mboundView4;
    @Nullable
    private final GuidelineTextBinding mboundView5;
    // variables
    @Nullable
    private RefreshListener mViewModelInLambdaRefreshAnonymousInnerClass;
    /**
     * Bit 0x1 is refreshing, 0x2 the view model, 0x4 the state, 0x8 refreshEnabled and 0x10 a full
     * rebind. Bits 0x20 and 0x40 record which way the state == 1 test went.
     */
    private long mDirtyFlags = -1L;

    public FragmentOverviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOverviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (DefaultErrorScreenBinding) bindings[4];
        // Marks this binding as the container of each included binding.
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (GuidelineTextBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.swipeRefresh.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so a full rebind also redraws the included screens.
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.flag == variableId) {
            setRefreshing((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.evletix.wealth.my360.base.viewmodel.Refreshable) variable);
        }
        else if (BR.state == variableId) {
            setState((java.lang.Integer) variable);
        }
        else if (BR.refreshEnabled == variableId) {
            setRefreshEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefreshing(@Nullable Boolean Refreshing) {
        this.mRefreshing = Refreshing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.flag);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.evletix.wealth.my360.base.viewmodel.Refreshable ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable Integer State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setRefreshEnabled(boolean refreshEnabled) {
        this.mRefreshEnabled = refreshEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.refreshEnabled);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same lifecycle owner as this screen.
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean flag = mRefreshing;
        com.evletix.wealth.my360.base.viewmodel.Refreshable viewModel = mViewModel;
        java.lang.Integer state = mState;
        boolean refreshEnabled = mRefreshEnabled;
        boolean viewModelInLambdaRefreshAnonymousInnerClassIsNull = false;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelInLambdaRefreshAnonymousInnerClass = null;
        boolean railViewModelInLambdaRefreshAnonymousInnerClass = false;
        boolean stateInteger0 = false;
        int viewModelInLambdaRefreshAnonymousInnerClassViewVISIBLEViewViewGONE = 0;

        if ((dirtyFlags & 0x11L) != 0) {

                    // read safeUnbox(flag)
                    railViewModelInLambdaRefreshAnonymousInnerClass = androidx.databinding.ViewDataBinding.safeUnbox(flag);
        }
        // With a view model, the cached listener is pointed at it and installed; with null, the
        // swipe listener is cleared. Example: binding view model A, then B, reuses one
        // RefreshListener whose target changes from A to B.
        if (((dirtyFlags & 0x12L) != 0)) {

                    // read viewModel != null
                    viewModelInLambdaRefreshAnonymousInnerClassIsNull = (viewModel) != (null);
                    // read (viewModel != null) ? (reused refresh listener bound to viewModel) : (null)
                    viewModelInLambdaRefreshAnonymousInnerClass = ((viewModelInLambdaRefreshAnonymousInnerClassIsNull) ? ((((mViewModelInLambdaRefreshAnonymousInnerClass) == (null)) ? (mViewModelInLambdaRefreshAnonymousInnerClass = new RefreshListener()) : (mViewModelInLambdaRefreshAnonymousInnerClass)).setValue(viewModel)) : (null));
        }
        // safeUnbox makes a null state 0, so the list stays hidden until the state is 1.
        if ((dirtyFlags & 0x14L) != 0) {

                    // read state == 1
                    stateInteger0 = (androidx.databinding.ViewDataBinding.safeUnbox(state)) == (1);
            if((dirtyFlags & 0x14L) != 0) {
                if(stateInteger0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                    // read state == 1 ? View.VISIBLE : View.GONE
                    viewModelInLambdaRefreshAnonymousInnerClassViewVISIBLEViewViewGONE = ((stateInteger0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The error screen child gets the same view model that the swipe listener refreshes.
            this.mboundView4.setViewModel(viewModel);
            this.swipeRefresh.setOnRefreshListener(viewModelInLambdaRefreshAnonymousInnerClass);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // One refreshing flag drives three things: the error screen's showDetails, the
            // guideline text's visibility and the spinner. A null flag unboxes to false for the
            // spinner.
            this.mboundView4.setShowDetails(flag);
            this.mboundView5.setVisible(flag);
            this.swipeRefresh.setRefreshing(railViewModelInLambdaRefreshAnonymousInnerClass);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The state number also becomes the error screen's status and the guideline position.
            this.mboundView4.setStatus(state);
            this.mboundView5.setGuidePosition(state);
            // swipeRefresh enabled is written here and again below, each time from state and
            // refreshEnabled together, so the result does not depend on which was set last.
            // Example: state 1 with refreshEnabled false ends disabled.
            this.swipeRefresh.setEnabled(stateInteger0 && refreshEnabled);
            this.recyclerView.setVisibility(viewModelInLambdaRefreshAnonymousInnerClassViewVISIBLEViewViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs when only refreshEnabled changed (0x8), the one case where the state block
            // above is skipped.
            this.swipeRefresh.setEnabled(refreshEnabled && (androidx.databinding.ViewDataBinding.safeUnbox(state)) == (1));
        }
        // Runs the children's pending bindings now, so the values just handed to them are applied
        // in this pass rather than in a later rebind of their own.
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
    }

    /**
     * Adapts the swipe callback to Refreshable.refresh, holding one target that setValue replaces.
     */
    public static class  RefreshListener implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener{
        private com.evletix.wealth.my360.base.viewmodel.Refreshable value;
        public RefreshListener setValue(com.evletix.wealth.my360.base.viewmodel.Refreshable value) {
            this.value = value;
            // Returning null for a null target lets the caller install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            // value is non-null whenever this listener is installed, since setValue returns null
            // for a null target and no listener is set then.
            this.value.refresh();
        }
    }
}

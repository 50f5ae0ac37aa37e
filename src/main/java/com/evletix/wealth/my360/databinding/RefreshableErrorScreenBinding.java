/*
 * Binds a pull-to-refresh screen with a recycler list and an included default error screen. It is
 * driven by four variables: refreshing, the Refreshable view model, a state code and
 * refreshEnabled. Each setter stores its value, raises its own dirty bit and requests a rebind.
 * executeBindings then pushes each changed value to the swipe layout, the list and the included
 * error binding, and finally runs the included binding's own pass. The list is visible only in
 * state 1, and pulls are enabled only in state 1 with refreshEnabled true. A pull calls refresh on
 * the current view model through a reused listener object.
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
import com.evletix.wealth.my360.base.viewmodel.Refreshable;

public class RefreshableErrorScreenBinding extends FragmentOverviewComponentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Five binding slots; the layout at slot 2 includes my360_default_error_screen, whose
        // binding fills slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(2,
                new String[]{"my360_default_error_screen"},
                new int[]{4},
                new int[]{LayoutIds.my360_default_error_screen});
        // No view is located by id alone.
        sViewsWithIds = null;
    }

    private final RelativeLayout mboundView0;

    private final RelativeLayout mboundView2;

    private final DefaultErrorScreenBinding mboundView4;

    /**
     * Created for the first non-null view model and reused afterwards; only its target is
     * replaced.
     */
    private RefreshableErrorScreenBinding.ViewModelRefreshListener mViewModelRefreshListener;

    /**
     * Bits: 0x1 refreshing, 0x2 view model, 0x4 state, 0x8 refreshEnabled, 0x10 full invalidate.
     * -1 marks everything dirty until the constructor's invalidateAll sets 0x10.
     */
    private long mDirtyFlags = -1L;

    public RefreshableErrorScreenBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(@Nullable Refreshable viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass works on one set of values, even if a
        // setter changes a field meanwhile.
        java.lang.Boolean localRefreshing = mRefreshing;
        com.evletix.wealth.my360.base.viewmodel.Refreshable localViewModel = mViewModel;
        java.lang.Integer localState = mState;
        boolean localRefreshEnabled = mRefreshEnabled;
        boolean androidxDatabindingViewDataBindingSafeUnboxLocalRefreshing = false;
        com.evletix.wealth.my360.databinding.RefreshableErrorScreenBinding.ViewModelRefreshListener viewModelRefreshListenerViewModelOnRefreshAndroidViewViewJavaLangObjectNull = null;
        boolean stateInt1 = false;
        int isRefreshingViewVISIBLEViewGONE = 0;

        // Each mask pairs one variable's bit with the full-invalidate bit 0x10; for example, 0x11
        // runs when refreshing changed or everything was invalidated.
        if ((dirtyFlags & 0x11L) != 0) {

                // safeUnbox turns a null refreshing value into false, so swipeRefresh never
                // receives null.
                androidxDatabindingViewDataBindingSafeUnboxLocalRefreshing = ViewDataBinding.safeUnbox(localRefreshing);
        }
        if ((dirtyFlags & 0x12L) != 0) {


                // With a null view model no listener is built and null is installed below, so a
                // pull then calls nothing.
                if (localViewModel != null) {
                    // listener forwarding to viewModel.refresh()
                    if (mViewModelRefreshListener == null) {
                        mViewModelRefreshListener = new com.evletix.wealth.my360.databinding.RefreshableErrorScreenBinding.ViewModelRefreshListener();
                    }
                    viewModelRefreshListenerViewModelOnRefreshAndroidViewViewJavaLangObjectNull = mViewModelRefreshListener.setValue(localViewModel);
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {


                // state == 1
                stateInt1 = (localState != null ? localState.intValue() : 0) == 1;
                if((dirtyFlags & 0x14L) != 0) {
                    if(stateInt1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // state == 1 ? View.VISIBLE : View.GONE
                isRefreshingViewVISIBLEViewGONE = ((stateInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x12L) != 0) {

                // The included error screen receives the same view model as this binding.
                this.mboundView4.setViewModel(localViewModel);

            this.swipeRefresh.setOnRefreshListener(viewModelRefreshListenerViewModelOnRefreshAndroidViewViewJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x11L) != 0) {

                // The included screen's showDetails input follows the refreshing value, null
                // included, while swipeRefresh gets the unboxed form.
                this.mboundView4.setShowDetails(localRefreshing);

            this.swipeRefresh.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxLocalRefreshing);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // The raw state, null included, goes to the included screen's status.
                this.mboundView4.setStatus(localState);

            // swipeRefresh's enabled flag is written here and again for refreshEnabled below, each
            // time from state and refreshEnabled together, so the result does not depend on which
            // was set last.
            this.swipeRefresh.setEnabled(stateInt1 && localRefreshEnabled);
            this.recyclerView.setVisibility(isRefreshingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Example: state 1 with refreshEnabled false disables pulling; state 1 with true
            // enables it; state 2 disables it either way.
            this.swipeRefresh.setEnabled(localRefreshEnabled && (localState != null ? localState.intValue() : 0) == 1);
        }
        // Runs after the included binding's variables are set above, so its pass sees the values
        // from this one.
        executeBindingsOn(mboundView4);
    }

    /**
     * Adapts a Refreshable to the swipe layout's refresh callback, so one instance can be kept and
     * pointed at a new target.
     */
    public static class ViewModelRefreshListener implements SwipeRefreshLayout.OnRefreshListener{
        private Refreshable value;
        public ViewModelRefreshListener setValue(Refreshable value) {
            this.value = value;
            // Returning null for a null target lets the caller install no listener instead of one
            // that would call refresh on null.
            return (value == null) ? null : this;
        }
        @Override
        public void onRefresh() {
            // Runs on each pull. The target is non-null whenever this listener is installed,
            // because executeBindings calls setValue only with a non-null view model.
            this.value.refresh();
        }
    }
    @Override
    public void setRefreshing(@Nullable Boolean Refreshing) {
        this.mRefreshing = Refreshing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.refreshing);
        super.requestRebind();
    }

    @Override
    public void setRefreshEnabled(boolean RefreshEnabled) {
        this.mRefreshEnabled = RefreshEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.refreshEnabled);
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
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also counts pending work in the included error binding, since its pass is run from
        // executeBindings here.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any set bits with the full-invalidate bit and invalidates the included
                // binding too, so both re-apply everything on the next pass.
                mDirtyFlags = 0x10L;
        }
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.refreshing == variableId) {
            setRefreshing((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.evletix.wealth.my360.base.viewmodel.Refreshable) variable);
        }
        else if (BR.state == variableId) {
            setState((java.lang.Integer) variable);
        }
        else if (BR.refreshEnabled == variableId) {
            // The cast yields a Boolean that is unboxed for setRefreshEnabled, so a null value
            // here throws NullPointerException.
            setRefreshEnabled((java.lang.Boolean) variable);
        }
        else {
            // Unknown ids return false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    private RefreshableErrorScreenBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, so onFieldChange
        // returns false. swipeRefresh and recyclerView come from slots 1 and 3.
        super(bindingComponent, root, 0
                , (SwipeRefreshLayout) bindings[1]
                , (RecyclerView) bindings[3]
                );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.evletix.wealth.my360.databinding.DefaultErrorScreenBinding) bindings[4];
        // Registers the included error binding as a child of this binding.
        setContainedBinding(this.mboundView4);
        this.swipeRefresh.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

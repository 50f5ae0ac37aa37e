/*
 * Abstract data-binding base for a pull-to-refresh list screen that exposes the swipe-refresh
 * layout and the recycler view. It declares setters for a refreshing flag, a Refreshable view
 * model, a state and whether refresh is enabled, and a subclass binds those values to the views.
 * inflate builds the binding from the fragment_component_list layout through
 * ViewDataBinding.inflateInternal, using the default binding component.
 */
package com.evletix.wealth.my360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evletix.wealth.my360.LayoutIds;

public abstract class ComponentListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected ComponentListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }
    @Nullable
    protected Boolean mRefreshing;
    @Nullable
    protected com.evletix.wealth.my360.base.viewmodel.Refreshable mViewModel;
    @Nullable
    protected Integer mState;
    /**
     * A primitive, unlike the other three variables, so it reads false until setRefreshEnabled is
     * called.
     */
    protected boolean mRefreshEnabled;

    public abstract void setRefreshing(@Nullable Boolean refreshing);
    public abstract void setViewModel(@Nullable com.evletix.wealth.my360.base.viewmodel.Refreshable viewModel);
    public abstract void setState(@Nullable Integer state);
    public abstract void setRefreshEnabled(boolean refreshEnabled);

    @NonNull
    public static ComponentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast assumes inflateInternal returns a ComponentListBinding for this layout id, and
        // it throws ClassCastException otherwise. attachToRoot true adds the inflated view to
        // root.
        return (ComponentListBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_component_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

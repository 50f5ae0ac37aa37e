/*
 * Declares the shape of a list-with-refresh binding: the swipe container and list views, the four
 * bindable values, and abstract setters that a concrete binding implements. The static inflate
 * methods inflate the fragment_overview_component layout and return its binding cast to this type.
 */
package com.evletix.wealth.my360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evletix.wealth.my360.R;

public abstract class FragmentOverviewComponentBinding extends ViewDataBinding {

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * These bindable fields are protected so the concrete subclass can read them when it rebinds.
     */
    @Bindable
    protected com.evletix.wealth.my360.base.viewmodel.Refreshable mViewModel;
    @Bindable
    protected java.lang.Boolean mRefreshing;
    @Bindable
    protected java.lang.Integer mState;
    @Bindable
    protected boolean mRefreshEnabled;

    protected FragmentOverviewComponentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@Nullable com.evletix.wealth.my360.base.viewmodel.Refreshable viewModel);
    public abstract void setRefreshing(@Nullable java.lang.Boolean flag);
    public abstract void setState(@Nullable java.lang.Integer state);
    public abstract void setRefreshEnabled(boolean refreshEnabled);

    @NonNull
    public static FragmentOverviewComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOverviewComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the binding created for this layout extends this type.
        return (FragmentOverviewComponentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_overview_component, root, attachToRoot, bindingComponent);
    }
}

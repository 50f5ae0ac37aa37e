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
    public abstract void setViewModel(@Nullable com.evletix.wealth.my360.base.viewmodel.InsightsViewModel2 viewModel);
    public abstract void setComponentCount(int componentCount);
    public abstract void setLoading(boolean loading);
    public abstract void setShouldShowEmptyState(boolean shouldShowEmptyState);

    @NonNull
    public static ComponentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ComponentListBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_component_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

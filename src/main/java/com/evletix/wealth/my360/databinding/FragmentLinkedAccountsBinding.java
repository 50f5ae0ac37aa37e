/*
 * Declares the abstract binding for the linked-accounts screen: it holds the link button, the
 * included no-results binding, the products list and the swipe-refresh layout, plus a view model
 * and a refreshing flag that a concrete subclass pushes into those views. Callers get an instance
 * through inflate, which inflates the fragment_linked_accounts layout and leaves the data-binding
 * runtime to create the concrete class.
 */
package com.evletix.wealth.my360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evletix.wealth.my360.LayoutIds;
import com.evletix.wealth.my360.products.viewmodel.ProductsViewModel;

public abstract class FragmentLinkedAccountsBinding extends ViewDataBinding {
    @NonNull
    public final Button linkAccountsButton;

    @NonNull
    public final AbstractNoResultBinding noResults;

    @NonNull
    public final RecyclerView productsRecycler;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @Bindable
    protected ProductsViewModel viewModel;

    @Bindable
    protected boolean refreshing;

    /**
     * The views arrive already resolved by the subclass and are stored once in final fields.
     */
    protected FragmentLinkedAccountsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonLinkAccounts, AbstractNoResultBinding included, RecyclerView productsRecycler, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linkAccountsButton = buttonLinkAccounts;
        this.noResults = included;
        this.productsRecycler = productsRecycler;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    public static FragmentLinkedAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // Falls back to the default DataBindingComponent held by DataBindingUtil when the caller
        // supplies none.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLinkedAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_linked_accounts, container, attachToParent, component);
    }



    /**
     * LinkedAccountsListBinding implements this by storing the model, setting a dirty bit,
     * notifying BR.viewModel and requesting a rebind.
     */
    public abstract void setViewModel(@Nullable ProductsViewModel viewModel);

    public abstract void setRefreshing(boolean refreshing);
}

/*
 * Declares the views of a screen made of an included navigation bar and a pull-to-refresh layout
 * around a recycler list. It also declares two bindable inputs: whether the refresh indicator
 * shows, and the listener called on a pull. RefreshableRecyclerNavBarBinding in this package
 * extends it and implements both setters. The inflate methods create the binding from the
 * fragment_currency_selection layout, using the default component unless one is given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evletix.wealth.my360.LayoutIds;

public abstract class FragmentCurrencySelectionBinding extends ViewDataBinding {

    @NonNull
    public final DefaultNavigationBarBinding navigationBar;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final RecyclerView recycler;

    /**
     * A boxed Boolean, so null is allowed; the subclass's safeUnbox turns null into false before
     * the value reaches swipeRefresh.
     */
    @Bindable
    protected Boolean mRefreshing;

    /**
     * May be null. The subclass hands it to swipeRefresh unchanged, so null leaves the layout with
     * no listener.
     */
    @Bindable
    protected SwipeRefreshLayout.OnRefreshListener mRefreshListener;

    protected FragmentCurrencySelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DefaultNavigationBarBinding navigationBar, SwipeRefreshLayout swipeRefresh, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigationBar = navigationBar;
        this.swipeRefresh = swipeRefresh;
        this.recycler = recycler;
    }

    public abstract void setRefreshing(@Nullable Boolean refreshing);

    public abstract void setOnRefreshListener(
            @Nullable SwipeRefreshLayout.OnRefreshListener refreshListener);

    @NonNull
    public static FragmentCurrencySelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCurrencySelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCurrencySelectionBinding>inflateInternal(inflater, LayoutIds.fragment_currency_selection, root, attachToRoot, component);
    }
}

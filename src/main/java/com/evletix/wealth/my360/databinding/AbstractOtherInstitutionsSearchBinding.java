/*
 * Base binding for the other-institutions search screen. It keeps the app bar, toolbar, search
 * view, results RecyclerView, swipe-refresh layout and empty-state text. It also holds three
 * bindable values: a loading flag, a refresh listener and a spinner position. The static inflate
 * methods inflate fragment_other_institutions_search through inflateInternal. After that, a caller
 * supplies the three values through the abstract setters that the concrete binding implements.
 */
package com.evletix.wealth.my360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.evletix.wealth.my360.LayoutIds;

public abstract class AbstractOtherInstitutionsSearchBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final SearchView otherInstitutionsSearch;
    @NonNull
    public final RecyclerView resultsList;
    /**
     * Boxed Boolean, so it can be null as well as true or false.
     */
    @Bindable
    protected Boolean mLoading;
    /**
     * Typed as SwipeRefreshLayout's refresh listener; this class only declares the field, and the
     * subclass decides where it is attached.
     */
    @Bindable
    protected SwipeRefreshLayout.OnRefreshListener mRefreshListener;
    /**
     * Boxed Integer, so null is allowed alongside any position.
     */
    @Bindable
    protected Integer mSpinnerPosition;

    protected AbstractOtherInstitutionsSearchBinding(Object bindingComponent, View root,
                                                 int localFieldCount, AppBarLayout appbar, TextView emptyText, SwipeRefreshLayout refreshLayout, Toolbar toolbar, SearchView otherInstitutionsSearch, RecyclerView resultsList) {
        super(bindingComponent, root, localFieldCount);
        this.appbar = appbar;
        this.emptyText = emptyText;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.otherInstitutionsSearch = otherInstitutionsSearch;
        this.resultsList = resultsList;
    }

    /**
     * Uses the default component from DataBindingUtil, the usual path when no custom binding
     * component is configured.
     */
    @NonNull
    public static AbstractOtherInstitutionsSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the framework returning the concrete subclass built for this layout; a
     * different binding type would throw ClassCastException.
     */
    @NonNull
    public static AbstractOtherInstitutionsSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AbstractOtherInstitutionsSearchBinding) ViewDataBinding.inflateInternal(inflater
                , LayoutIds.fragment_other_institutions_search
                , root, attachToRoot, component);
    }

    public abstract void setLoading(@Nullable Boolean loading);

    public abstract void setRefreshListener(@Nullable SwipeRefreshLayout.OnRefreshListener refreshListener);

    public abstract void setSpinnerPosition(@Nullable Integer spinnerPosition);
}

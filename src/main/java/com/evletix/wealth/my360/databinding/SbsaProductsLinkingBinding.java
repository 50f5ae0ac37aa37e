/*
 * Declares the binding for the Standard Bank product-linking screen. It exposes the refresh
 * layout, icon, product list, content container and included navigation bar as public final views,
 * and holds loading and view-model variables. The static inflate methods build the binding from
 * the fragment_sbsa_product_linking layout, and subclasses implement the two setters.
 */
package com.evletix.wealth.my360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evletix.wealth.my360.LayoutIds;
import com.evletix.wealth.my360.products.standardbankgroup.viewmodel.SbsaProductsLinkingViewModel;

public abstract class SbsaProductsLinkingBinding extends ViewDataBinding {
    // views
    public final SwipeRefreshLayout refreshLayout;
    public final AppCompatImageView iconImage;
    public final RecyclerView sbsaProductsRecycler;
    public final RelativeLayout contentContainer;
    public final DefaultNavigationBarBinding navigationBar;
    // variables
    protected boolean mLoading;
    /**
     * Protected variables read by the subclass when it binds; the public setters are the intended
     * way to change them.
     */
    protected SbsaProductsLinkingViewModel mViewModel;

    /**
     * The bindingCount argument is passed through unchanged to ViewDataBinding, which uses it to
     * size the table of observed fields.
     */
    protected SbsaProductsLinkingBinding(Object component, View view, int bindingCount, DefaultNavigationBarBinding NavigationBar, SwipeRefreshLayout RefreshLayout, RelativeLayout ContentContainer, AppCompatImageView IconImage, RecyclerView RecyclerView) {
        super(component, view, bindingCount);
        this.navigationBar = NavigationBar;
        this.refreshLayout = RefreshLayout;
        this.contentContainer = ContentContainer;
        this.iconImage = IconImage;
        this.sbsaProductsRecycler = RecyclerView;
    }
    public static SbsaProductsLinkingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the application's default DataBindingComponent, as set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static SbsaProductsLinkingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The result must be this binding type, because the cast fails if the layout maps to
        // another binding class.
        return (SbsaProductsLinkingBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_sbsa_product_linking, root, attachToRoot, component);
    }

    /**
     * Declared by the base binding and implemented by the subclass for the loading and view-model
     * variables.
     */
    public abstract void setLoading(boolean Loading);

    public abstract void setViewModel(SbsaProductsLinkingViewModel viewModel);
    
}

/*
 * Declares the five view references and the inflation entry points for the accounts view-pager
 * layout under the data-binding framework. Callers use the static inflate methods, which pass the
 * layout id to ViewDataBinding.inflateInternal. A concrete subclass receives the views found in
 * the inflated hierarchy and fills the final fields once, in its constructor.
 */
package com.evletix.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.evletix.wealth.LayoutIds;
import com.evletix.wealth.my360.products.view.pager.WealthViewPager;

public abstract class AbstractAccountsViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final WealthViewPager viewPager;

  /**
   * Subclasses pass in the views they pulled from the inflated hierarchy. Because the fields are
   * final, these references stay fixed for the binding's lifetime.
   */
  protected AbstractAccountsViewPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, FrameLayout container, View divider,
      TabLayout tabLayout, WealthViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.container = container;
    this.divider = divider;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static AbstractAccountsViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil's default component, so callers that have no component of
    // their own still get any default that was registered.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AbstractAccountsViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is forwarded unchanged. The instance that comes back is cast to this abstract
    // type.
    return ViewDataBinding.<AbstractAccountsViewPagerBinding>inflateInternal(inflater, LayoutIds.fragment_accounts_view_pager, parent, attachToParent, component);
  }
}

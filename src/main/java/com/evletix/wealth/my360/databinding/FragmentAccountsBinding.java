/*
 * Declares the data-binding type for the fragment_accounts layout and exposes its TabLayout and
 * WealthViewPager as fields set through the constructor. The static inflate methods hand the
 * layout id to ViewDataBinding.inflateInternal with no parent and no attach, so the caller must
 * add the returned root to a container itself.
 */
package com.evletix.wealth.my360.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.evletix.wealth.my360.LayoutIds;
import com.evletix.wealth.my360.products.view.pager.WealthViewPager;

public abstract class FragmentAccountsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final WealthViewPager viewPager;

  protected FragmentAccountsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, WealthViewPager viewPager) {
    // _localFieldCount tells the base class how many observable local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public static FragmentAccountsBinding inflate(LayoutInflater inflater) {
    // Falls back to whatever default component has been registered with DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAccountsBinding inflate(LayoutInflater inflater,
      Object _bindingComponent) {
    // The data binding runtime chooses the concrete subclass from the layout id; the explicit type
    // argument fixes the return type to this class.
    return ViewDataBinding.<FragmentAccountsBinding>inflateInternal(inflater,LayoutIds.fragment_accounts, null, false, _bindingComponent);
  }
}

/*
 * Declares the data-binding base for a tabbed app bar, holding an app bar, a root layout, a
 * toolbar view, a tab layout and a view pager. The constructor stores all five, and there are no
 * binding variables.
 */
package com.evletix.wealth.my360.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class TabbedAppBarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Typed as a plain View, so callers must cast it to use toolbar-specific methods.
   */
  @NonNull
  public final View sbgToolBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  protected TabbedAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, RelativeLayout rootLayout, View sbgToolBar, TabLayout tabLayout,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.rootLayout = rootLayout;
    this.sbgToolBar = sbgToolBar;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }
}

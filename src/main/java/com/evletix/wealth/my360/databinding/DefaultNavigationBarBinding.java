/*
 * Declares the data-binding base for the default navigation bar layout, holding its app bar and
 * toolbar views. Both bind overloads go through the library's bind(component, view, layoutId) and
 * cast the result to this type; the one-argument form supplies DataBindingUtil's default
 * component.
 */
package com.evletix.wealth.my360.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.evletix.wealth.my360.LayoutIds;

public abstract class DefaultNavigationBarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Typed as a plain View, so callers must cast it to use toolbar-specific methods.
   */
  @NonNull
  public final View toolbar;

  protected DefaultNavigationBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static DefaultNavigationBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DefaultNavigationBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DefaultNavigationBarBinding)bind(component, view, LayoutIds.default_navigation_bar);
  }
}

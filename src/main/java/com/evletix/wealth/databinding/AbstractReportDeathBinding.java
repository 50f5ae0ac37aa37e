/*
 * Exposes an app bar and a toolbar view for a data-binding layout. SavedReportsBindingImpl is a
 * subclass that supplies both.
 */
package com.evletix.wealth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AbstractReportDeathBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Typed as a plain View, so callers must cast it before using toolbar-specific methods.
   */
  @NonNull
  public final View toolBar;

  protected AbstractReportDeathBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, View toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.toolBar = toolBar;
  }
}

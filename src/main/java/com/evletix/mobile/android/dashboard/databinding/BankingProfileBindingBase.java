/*
 * Holds typed, non-null references to the four views of the banking profile layout: an error
 * widget, a progress view, a fragment container and a toolbar. A concrete subclass finds the views
 * and passes them to the constructor, which hands the binding component, the root and the
 * observed-field count to ViewDataBinding.
 */
package com.evletix.mobile.android.dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.evletix.mobile.android.components.error.ErrorWidget;

public abstract class BankingProfileBindingBase extends ViewDataBinding {
  @NonNull
  public final ErrorWidget detailsErrorView;

  @NonNull
  public final View detailsProgressView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final View toolBar;

  protected BankingProfileBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorWidget detailsErrorView, View detailsProgressView,
      FragmentContainerView fragmentContainer, View toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsErrorView = detailsErrorView;
    this.detailsProgressView = detailsProgressView;
    this.fragmentContainer = fragmentContainer;
    this.toolBar = toolBar;
  }
}

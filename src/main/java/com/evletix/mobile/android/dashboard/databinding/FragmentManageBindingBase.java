/*
 * Exposes the manage screen's views (a content container, a progress view and the binding of an
 * included generic error card) along with static factories that inflate the fragment_manage
 * layout. The three-argument inflate passes the default binding component to the four-argument
 * one. That one calls inflateInternal, which inflates the layout and creates its binding, then
 * casts the result to this base type.
 */
package com.evletix.mobile.android.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evletix.mobile.android.components.module.databinding.CardActionBindingBase;
import com.evletix.mobile.android.dashboard.DashboardLayouts;

public abstract class FragmentManageBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentContainer;

  /**
   * A nested binding rather than a view, because the error card comes from an included layout with
   * its own binding class.
   */
  @NonNull
  public final CardActionBindingBase genericErrorView;

  @NonNull
  public final View progressView;

  protected FragmentManageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentContainer, CardActionBindingBase genericErrorView, View progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.genericErrorView = genericErrorView;
    this.progressView = progressView;
  }

  @NonNull
  public static FragmentManageBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as its default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentManageBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules for root and attachToRoot: with attachToRoot true the new view
    // is added to root, otherwise root only supplies layout parameters.
    return (FragmentManageBindingBase)ViewDataBinding.<FragmentManageBindingBase>inflateInternal(inflater, DashboardLayouts.fragment_manage, root, attachToRoot, component);
  }
}

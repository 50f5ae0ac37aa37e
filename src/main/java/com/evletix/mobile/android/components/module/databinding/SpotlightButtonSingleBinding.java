/*
 * Declares the typed handle for the single spotlight button layout. It exposes three Button views,
 * holds the SpotlightButtonData that a concrete binding reads, and offers static factories that
 * inflate that layout through the data binding library.
 */
package com.evletix.mobile.android.components.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evletix.mobile.android.components.module.LayoutIds;

public abstract class SpotlightButtonSingleBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button firstButton;
    @NonNull
    public final android.widget.Button secondButton;
    @NonNull
    public final android.widget.Button thirdButton;
  /**
   * Protected, so a concrete subclass can read and assign it.
   */
  protected com.evletix.mobile.android.components.spotlight.view.data.SpotlightButtonData mData;

  protected SpotlightButtonSingleBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.Button firstButton
      , android.widget.Button secondButton
      , android.widget.Button thirdButton
      ) {
    // _localFieldCount tells the base class how many observable slots the concrete binding
    // registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
  }
  public abstract void setData(@Nullable com.evletix.mobile.android.components.spotlight.view.data.SpotlightButtonData data);
  public static SpotlightButtonSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static SpotlightButtonSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when the binding created for spotlight_button_layout_single is of this
    // type; attachToRoot decides whether the inflated layout is added to root.
    return (SpotlightButtonSingleBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.spotlight_button_layout_single, root, attachToRoot, component);
  }
}

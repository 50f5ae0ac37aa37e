/*
 * Holds typed references to the views of an expandable component row, plus the component, click
 * listener, insights listener and expanded flag that a subclass binds into them. The constructor
 * stores each view passed in and hands the root and observed-field count to ViewDataBinding.
 */
package com.evletix.wealth.my360.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.evletix.wealth.my360.base.ComponentClickListener;
import com.evletix.wealth.my360.insights.InsightsListener;
import com.evletix.wealth.my360.model.Component;

public abstract class ComponentItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout headerView;

  @NonNull
  public final ImageView iconView;

  /**
   * Marked nullable, so any code using the indicator must check it for null first.
   */
  @Nullable
  public final AppCompatImageView indicator;

  @NonNull
  public final TextView label;

  @Nullable
  protected Component component;

  @Nullable
  protected ComponentClickListener listener;

  @Nullable
  protected InsightsListener insights;

  /**
   * Starts false until a subclass setter changes it.
   */
  protected boolean expanded;

  protected ComponentItemBaseBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull FrameLayout container, @NonNull RelativeLayout headerView,
      @NonNull ImageView iconView, @Nullable AppCompatImageView indicator, @NonNull TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.headerView = headerView;
    this.iconView = iconView;
    this.indicator = indicator;
    this.label = label;
  }
}

/*
 * Holds typed references to the views of a component card layout, plus the card's component, click
 * listener and insights listener, which a concrete subclass binds into those views. The three
 * protected variables start null and are filled by the subclass setters, which read them again on
 * every binding pass and at click time.
 */
package com.evletix.wealth.my360.databinding;

import android.view.View;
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

public abstract class ComponentCardBaseBinding extends ViewDataBinding {
  /**
   * The View with ID 'divider'.
   */
  @NonNull
  public final View divider;

  /**
   * The RelativeLayout with ID 'header_view'.
   * This view is not null.
   */
  @NonNull
  public final RelativeLayout headerView;

  /**
   * In the card subclass this icon receives the click callback that raises the insight action,
   * while the card root raises the component action.
   */
  @NonNull
  public final ImageView iconView;

  /**
   * The AppCompatImageView with ID 'offshore_indicator'.
   */
  @Nullable
  public final AppCompatImageView offshoreIndicator;

  /**
   * The TextView with ID 'offshore_label'.
   */
  @NonNull
  public final TextView offshoreLabel;

  /**
   * The AppCompatImageView with ID 'onshore_indicator'.
   */
  @Nullable
  public final AppCompatImageView onshoreIndicator;

  /**
   * The TextView with ID 'onshore_label'.
   */
  @NonNull
  public final TextView onshoreLabel;

  /**
   * Receives the formatted onshore percentage each time the component is rebound.
   */
  @NonNull
  public final TextView onshorePercentageLabel;

  /**
   * Card data read on every rebind and again when a click arrives; null until a component is set.
   */
  @Nullable
  protected Component component;

  @Nullable
  protected ComponentClickListener listener;

  @Nullable
  protected InsightsListener insights;

  /**
   * The subclass finds every view before calling this, and the root and observed-field count go
   * straight to ViewDataBinding; each view is stored once in a final field.
   */
  protected ComponentCardBaseBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull View divider, @NonNull RelativeLayout headerView,
      @NonNull ImageView iconView, @Nullable AppCompatImageView offshoreIndicator,
      @NonNull TextView offshoreLabel, @Nullable AppCompatImageView onshoreIndicator,
      @NonNull TextView onshoreLabel, @NonNull TextView onshorePercentageLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.headerView = headerView;
    this.iconView = iconView;
    this.offshoreIndicator = offshoreIndicator;
    this.offshoreLabel = offshoreLabel;
    this.onshoreIndicator = onshoreIndicator;
    this.onshoreLabel = onshoreLabel;
    this.onshorePercentageLabel = onshorePercentageLabel;
  }
}

/*
 * Abstract data-binding base for a component card that holds seven final header views and four
 * protected variables: the component, an insights listener, a click handler and an onshore flag. A
 * subclass passes the views in through the constructor and stores and binds the variables itself.
 * The constructor hands the binding component, root and local field count to ViewDataBinding
 * before it assigns the views.
 */
package com.evletix.wealth.my360.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.evletix.wealth.my360.base.ComponentClickListener;
import com.evletix.wealth.my360.insights.InsightsListener;
import com.evletix.wealth.my360.model.Component;

/**
 * Base for a component card: its views and the component, insight listener, click handler and side bound to them.
 */
public abstract class ComponentBindingBase extends ViewDataBinding {
  @NonNull
  public final FrameLayout divider;

  @NonNull
  public final RelativeLayout headerView;

  @NonNull
  public final ImageView cardArrow;

  @NonNull
  public final AppCompatImageView titleIcon;

  @NonNull
  public final TextView titleOffshore;

  @NonNull
  public final TextView titlePrice;

  @NonNull
  public final TextView titleSubCategory;

  protected Component mComponent;

  protected InsightsListener mInsight;

  protected ComponentClickListener mActionHandler;

  /**
   * A primitive, so it reads false until a subclass assigns it.
   */
  protected boolean mOnshore;

  protected ComponentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout divider, RelativeLayout headerView, ImageView cardArrow,
      AppCompatImageView titleIcon, TextView titleOffshore, TextView titlePrice,
      TextView titleSubCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view fields are final, so each is set exactly once here and cannot be replaced later.
    this.divider = divider;
    this.headerView = headerView;
    this.cardArrow = cardArrow;
    this.titleIcon = titleIcon;
    this.titleOffshore = titleOffshore;
    this.titlePrice = titlePrice;
    this.titleSubCategory = titleSubCategory;
  }
}

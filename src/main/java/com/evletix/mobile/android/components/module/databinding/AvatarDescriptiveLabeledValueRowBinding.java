/*
 * Holds direct references to the views of a list row with an avatar, title, subtitle, value text,
 * checkbox, action button, chevron, and left and right containers, plus the row's current view
 * model. The constructor only stores the views a subclass hands it, and setViewModel is left to
 * that subclass. Callers get an instance through inflate, which inflates the
 * avatar_descriptive_labeled_value_row_view layout and returns the binding attached to its root.
 */
package com.evletix.mobile.android.components.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evletix.mobile.android.components.avatar.TextAvatarView;
import com.evletix.mobile.android.components.lists.AvatarDescriptiveLabeledValueRowView;
import com.evletix.mobile.android.components.module.LayoutIds;

public abstract class AvatarDescriptiveLabeledValueRowBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView actionChevron;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final FrameLayout leftViewContainer;

  @NonNull
  public final TextAvatarView listItemAvatar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout rightViewContainer;

  @NonNull
  public final TextView valueView;

  /**
   * Last value passed to setViewModel. It may be null; the Impl in this package then binds null
   * text and hides the labels.
   */
  protected AvatarDescriptiveLabeledValueRowView.DescriptiveValueData mViewModel;

  protected AvatarDescriptiveLabeledValueRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, ImageView actionChevron, CheckBox checkbox,
      TextView titleView, TextView subtitleView, FrameLayout leftViewContainer,
      TextAvatarView listItemAvatar, ConstraintLayout rootLayout, FrameLayout rightViewContainer,
      TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.actionChevron = actionChevron;
    this.checkbox = checkbox;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.leftViewContainer = leftViewContainer;
    this.listItemAvatar = listItemAvatar;
    this.rootLayout = rootLayout;
    this.rightViewContainer = rightViewContainer;
    this.valueView = valueView;
  }

  /**
   * Implementations store the model and schedule a rebind rather than writing to the views at
   * once.
   */
  public abstract void setViewModel(@Nullable AvatarDescriptiveLabeledValueRowView.DescriptiveValueData viewModel);

  @NonNull
  public static AvatarDescriptiveLabeledValueRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil returns the component set through setDefaultComponent, or null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AvatarDescriptiveLabeledValueRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view itself. The layout id selects which binding class is created for the
    // inflated root.
    return ViewDataBinding.<AvatarDescriptiveLabeledValueRowBinding>inflateInternal(inflater, LayoutIds.avatar_descriptive_labeled_value_row_view, root, attachToRoot, component);
  }
}

/*
 * Holds references to the chevron, title, subtitle, avatar and root of a simpler avatar row,
 * together with a LabeledValueData model that a subclass binds through setViewModel. inflate is
 * the entry point: it inflates avatar_labeled_action_row_view and returns the binding created for
 * it. This row exposes no checkbox, value text or action button.
 */
package com.evletix.mobile.android.components.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evletix.mobile.android.components.avatar.TextAvatarView;
import com.evletix.mobile.android.components.lists.AvatarLabeledValueRowView;
import com.evletix.mobile.android.components.module.LayoutIds;

public abstract class AvatarLabeledActionRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextAvatarView avatar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subtitleView;

  /**
   * Current model, null until setViewModel is called.
   */
  protected AvatarLabeledValueRowView.LabeledValueData mViewModel;

  protected AvatarLabeledActionRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView chevron, TextView titleView, TextAvatarView avatar,
      ConstraintLayout rootLayout, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chevron = chevron;
    this.titleView = titleView;
    this.avatar = avatar;
    this.rootLayout = rootLayout;
    this.subtitleView = subtitleView;
  }

  /**
   * Implementations are expected to store the model and rebind, rather than update the views
   * directly.
   */
  public abstract void setViewModel(@Nullable AvatarLabeledValueRowView.LabeledValueData viewModel);

  @NonNull
  public static AvatarLabeledActionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set through DataBindingUtil.setDefaultComponent, or null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AvatarLabeledActionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. The layout id selects which
    // binding class is created for the inflated root.
    return ViewDataBinding.<AvatarLabeledActionRowBinding>inflateInternal(inflater, LayoutIds.avatar_labeled_action_row_view, root, attachToRoot, component);
  }
}

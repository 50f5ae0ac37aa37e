/*
 * Declares the typed handle for the labeled-value action row layout. It exposes the icon view and
 * the LinearLayout container, holds the LabeledValueActionRowData that the concrete binding reads,
 * and offers static factories that inflate the layout through the data binding library.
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

public abstract class LabeledValueActionRowViewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.LinearLayout container;
  /**
   * The concrete setData assigns this field, and each binding pass reads it.
   */
  protected com.evletix.mobile.android.components.lists.LabeledValueActionRowView.LabeledValueActionRowData mViewModel;

  protected LabeledValueActionRowViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView icon
      , android.widget.LinearLayout container
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
  }
  public abstract void setData(@Nullable com.evletix.mobile.android.components.lists.LabeledValueActionRowView.LabeledValueActionRowData viewModel);
  /**
   * Falls back to the library's default binding component.
   */
  public static LabeledValueActionRowViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static LabeledValueActionRowViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root; the cast relies on this
    // layout resource producing a LabeledValueActionRowViewBinding.
    return (LabeledValueActionRowViewBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.labeled_value_action_row_view_layout, root, attachToRoot, component);
  }
}

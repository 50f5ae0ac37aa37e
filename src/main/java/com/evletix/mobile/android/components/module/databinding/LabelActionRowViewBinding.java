/*
 * Declares the typed handle for the label-action row layout: public references to its icon and
 * label views, the LabelActionRowData that the concrete binding reads, and static factories that
 * inflate that layout through the data binding library and cast the result to this type.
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

public abstract class LabelActionRowViewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView label;
  protected com.evletix.mobile.android.components.lists.LabelActionRowView.LabelActionRowData mViewModel;

  protected LabelActionRowViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView icon
      , android.widget.TextView label
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }
  public abstract void setData(@Nullable com.evletix.mobile.android.components.lists.LabelActionRowView.LabelActionRowData viewModel);
  /**
   * Uses the library's default binding component; the other overload lets a caller pass its own.
   */
  public static LabelActionRowViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static LabelActionRowViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding created for this layout resource is a
    // LabelActionRowViewBinding.
    return (LabelActionRowViewBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.label_action_row_view_layout, root, attachToRoot, component);
  }
}

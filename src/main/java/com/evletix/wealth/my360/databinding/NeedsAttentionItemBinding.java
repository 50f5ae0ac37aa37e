/*
 * Holds the root layout and message text of the needs-attention list item and inflates that layout
 * into a binding. Both inflate methods end in ViewDataBinding.inflateInternal with
 * R.layout.needs_attention_list_item. The three-argument form only adds DataBindingUtil's default
 * binding component.
 */
package com.evletix.wealth.my360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evletix.wealth.my360.R;

public abstract class NeedsAttentionItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;
  @NonNull
  public final TextView messageText;
  protected NeedsAttentionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.messageText = messageText;
  }
  @NonNull
  public static NeedsAttentionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static NeedsAttentionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root may be null, as with LayoutInflater. In that case the view is not attached, and no
    // parent layout params are applied to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.needs_attention_list_item, root, attachToRoot, bindingComponent);
  }
}

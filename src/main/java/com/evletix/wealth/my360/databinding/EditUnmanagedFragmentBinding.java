/*
 * Declares the view references and the loading variable for the edit-unmanaged screen, and
 * provides its inflate entry points. Both inflate overloads end in ViewDataBinding.inflateInternal
 * with the fragment_edit_unmanaged layout. The concrete binding for that layout supplies the views
 * through the constructor and implements setLoading. Fields marked Nullable are views the caller
 * must null-check before use.
 */
package com.evletix.wealth.my360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evletix.mobile.android.components.inputfield.InputField;
import com.evletix.wealth.my360.LayoutIds;

/**
 * A convenience class to inflate and bind views and other references for layout '{@code fragment_edit_unmanaged}'.
 */
public abstract class EditUnmanagedFragmentBinding extends ViewDataBinding {
  @Nullable
  public final TextView counterLabel;

  @NonNull
  public final TextView errorLabel;

  @NonNull
  public final EditText editText;

  @Nullable
  public final TextView helperLabel;

  @NonNull
  public final TextView hintLabel;

  @NonNull
  public final InputField inputField;

  @Nullable
  public final TextView labelView;

  @Nullable
  public final TextView prefixLabel;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView subtitleLabel;

  @NonNull
  public final TextView suffixLabel;

  @NonNull
  public final TextView titleLabel;

  @Nullable
  public final TextView unitLabel;

  /**
   * Boxed Boolean, null until setLoading is called.
   */
  @Nullable
  protected Boolean loading;

  /**
   * Arguments arrive in the order the subclass lists them, not in field order; each one is stored
   * once in a final field.
   */
  protected EditUnmanagedFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView titleLabel, @NonNull TextView subtitleLabel,
      @NonNull TextView errorLabel, @NonNull TextView hintLabel, @NonNull InputField inputField,
      @Nullable TextView counterLabel, @Nullable TextView labelView,
      @Nullable TextView helperLabel, @NonNull EditText editText, @Nullable TextView unitLabel,
      @Nullable TextView prefixLabel, @Nullable TextView suffixLabel,
      @NonNull TextView statusLabel, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull Button saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLabel = titleLabel;
    this.subtitleLabel = subtitleLabel;
    this.errorLabel = errorLabel;
    this.hintLabel = hintLabel;
    this.inputField = inputField;
    this.counterLabel = counterLabel;
    this.labelView = labelView;
    this.helperLabel = helperLabel;
    this.editText = editText;
    this.unitLabel = unitLabel;
    this.prefixLabel = prefixLabel;
    this.suffixLabel = suffixLabel;
    this.statusLabel = statusLabel;
    this.refreshLayout = refreshLayout;
    this.saveButton = saveButton;
  }

  @NonNull
  public static EditUnmanagedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default binding component. Per LayoutInflater, attachToRoot
    // only adds the view when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditUnmanagedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type as this binding.
    return ViewDataBinding.<EditUnmanagedFragmentBinding>inflateInternal(inflater, LayoutIds.fragment_edit_unmanaged, root, attachToRoot, component);
  }

  /**
   * Abstract, so the concrete binding for this layout decides how the loading state reaches the
   * views.
   */
  public abstract void setLoading(@Nullable Boolean loading);
}

/*
 * Declares the view references and the editable variable for the product-label update screen, and
 * provides its inflate entry points. Both inflate overloads end in ViewDataBinding.inflateInternal
 * with the update_product_label_fragment layout. The concrete binding for that layout supplies the
 * five views through the constructor and implements setEditable.
 */
package com.evletix.wealth.my360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evletix.mobile.android.components.inputfield.InputField;
import com.evletix.wealth.my360.LayoutIds;

/**
 * A convenience class to inflate and bind views and other references for layout '{@code update_product_label_fragment}'.
 */
public abstract class UpdateProductLabelFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorLabel;

  @NonNull
  public final InputField inputField;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Button saveButton;

  /**
   * Boxed Boolean, null until setEditable is called.
   */
  @Nullable
  protected Boolean editable;

  /**
   * Arguments arrive in the order the subclass lists them; each one is stored once in a final
   * field.
   */
  protected UpdateProductLabelFragmentBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull TextView titleLabel,
      @NonNull InputField inputField, @NonNull TextView errorLabel,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull Button saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLabel = titleLabel;
    this.inputField = inputField;
    this.errorLabel = errorLabel;
    this.refreshLayout = refreshLayout;
    this.saveButton = saveButton;
  }

  @NonNull
  public static UpdateProductLabelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UpdateProductLabelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument types the result as this binding.
    return ViewDataBinding.<UpdateProductLabelFragmentBinding>inflateInternal(inflater, LayoutIds.update_product_label_fragment, root, attachToRoot, component);
  }

  /**
   * Abstract, so the concrete binding for this layout decides how the editable state reaches the
   * views.
   */
  public abstract void setEditable(@Nullable Boolean editable);
}
